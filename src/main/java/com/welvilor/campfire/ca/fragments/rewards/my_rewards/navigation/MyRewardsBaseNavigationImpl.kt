package com.welvilor.campfire.ca.fragments.rewards.my_rewards.navigation

import android.app.Activity
import android.view.View

import com.welvilor.campfire.ca.util.getMainActivity

import kotlinx.android.extensions.LayoutContainer

abstract class MyRewardsBaseNavigationImpl(override val containerView: View)
    : LayoutContainer, MyRewardsNavigation {

    override fun navigateToUseReward(activity: Activity, reference: View, id: String) {
        // When getMainActivity() returns null, no navigation happens and the tap is ignored.
        activity.getMainActivity()?.navigateToUseReward(reference, id)
    }
}
