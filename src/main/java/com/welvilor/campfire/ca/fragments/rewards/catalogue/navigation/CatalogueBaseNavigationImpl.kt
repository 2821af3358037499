package com.welvilor.campfire.ca.fragments.rewards.catalogue.navigation

import android.app.Activity
import android.view.View
import com.welvilor.campfire.ca.util.getMainActivity
import kotlinx.android.extensions.LayoutContainer

abstract class CatalogueBaseNavigationImpl(override val containerView: View) :
    LayoutContainer, CatalogueNavigation {

    override fun navigateToRedeemReward(activity: Activity, reference: View, id: String) {
        // Only acts when the activity yields a main activity; otherwise the request is silently
        // dropped.
        activity.getMainActivity()?.navigateToRedeemReward(reference, id)
    }
}
