/*
 * Abstract navigation bound to a container view that implements the reward-opening action, which
 * MyRewardsNavigation takes from the base contract.
 */
package com.welvilor.campfire.ca.fragments.rewards.my_rewards.navigation

import android.app.Activity
import android.view.View
import com.welvilor.campfire.ca.activities.use_reward.UseRewardActivity

import com.welvilor.campfire.ca.bundles.RequestCode
import com.welvilor.campfire.ca.util.getMainActivity

import kotlinx.android.extensions.LayoutContainer

abstract class MyRewardsBaseNavigationImpl(override val containerView: View)
    : LayoutContainer, MyRewardsNavigation {

    /**
     * Tries the main activity's own handler first, passing it the view and id. When that call
     * chain yields null, UseRewardActivity is started for a result under
     * ACTIVITY_USE_REWARD_REQUEST.
     */
    override fun navigateToUseReward(activity: Activity, reference: View, id: String) {
        // Outside Main, as on the rewards screen, the reward is opened directly.
        activity.getMainActivity()?.navigateToUseReward(reference, id)
            ?: activity.startActivityForResult(UseRewardActivity.newIntent(activity, id), RequestCode.ACTIVITY_USE_REWARD_REQUEST)
    }
}
