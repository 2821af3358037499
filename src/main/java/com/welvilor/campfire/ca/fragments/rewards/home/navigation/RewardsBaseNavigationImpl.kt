package com.welvilor.campfire.ca.fragments.rewards.home.navigation

import android.app.Activity
import android.view.View

import com.welvilor.campfire.ca.util.getMainActivity
import com.welvilor.domain.entities.point.PointSummary

import kotlinx.android.extensions.LayoutContainer

abstract class RewardsBaseNavigationImpl(override val containerView: View)
    : LayoutContainer, RewardsNavigation {

    override fun navigateToPointDetails(activity: Activity, pointSummary: PointSummary) {
        // When the activity does not resolve to the main activity, this silently does nothing and
        // raises no error.
        activity.getMainActivity()?.navigateToPointDetails(pointSummary)
    }
}
