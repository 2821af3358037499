/*
 * Implements catalogue redeem navigation once for its subclasses and exposes containerView to
 * satisfy LayoutContainer.
 */
package com.welvilor.campfire.ca.fragments.rewards.catalogue.navigation

import android.app.Activity
import android.view.View
import com.welvilor.campfire.ca.activities.redeem_reward.RedeemRewardActivity
import com.welvilor.campfire.ca.bundles.RequestCode
import com.welvilor.campfire.ca.util.getMainActivity
import kotlinx.android.extensions.LayoutContainer

abstract class CatalogueBaseNavigationImpl(override val containerView: View) :
    LayoutContainer, CatalogueNavigation {

    /**
     * The fallback runs when getMainActivity() yields null; reference is then unused, and the
     * result returns to activity's onActivityResult under ACTIVITY_REDEEM_REWARD_REQUEST.
     */
    override fun navigateToRedeemReward(activity: Activity, reference: View, id: String) {
        // Main opens it with its transition; the rewards screen, which hosts the catalogue, opens it
        // itself.
        activity.getMainActivity()?.navigateToRedeemReward(reference, id)
            ?: activity.startActivityForResult(RedeemRewardActivity.newIntent(activity, id), RequestCode.ACTIVITY_REDEEM_REWARD_REQUEST)
    }
}
