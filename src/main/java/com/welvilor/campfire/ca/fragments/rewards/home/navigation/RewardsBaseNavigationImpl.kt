/*
 * Opens point details for a summary by preferring the main activity's own navigation. When that is
 * unavailable, it starts the point history activity with an intent built from the same summary.
 */
package com.welvilor.campfire.ca.fragments.rewards.home.navigation

import android.app.Activity
import android.view.View

import com.welvilor.campfire.ca.activities.point_history.PointHistoryActivity
import com.welvilor.campfire.ca.util.getMainActivity
import com.welvilor.domain.entities.point.PointSummary

import kotlinx.android.extensions.LayoutContainer

abstract class RewardsBaseNavigationImpl(override val containerView: View)
    : LayoutContainer, RewardsNavigation {

    /**
     * The Elvis fallback runs whenever the left-hand expression is null, for example when
     * getMainActivity returns null.
     */
    override fun navigateToPointDetails(activity: Activity, pointSummary: PointSummary) {
        // Outside Main, as on the rewards screen, point history is opened directly.
        activity.getMainActivity()?.navigateToPointDetails(pointSummary)
            ?: activity.startActivity(PointHistoryActivity.newIntent(activity, pointSummary))
    }
}
