/*
 * Declares the one navigation action shared by the rewards screens: opening point details.
 */
package com.welvilor.campfire.ca.fragments.rewards.home.navigation

import android.app.Activity

import com.welvilor.domain.entities.point.PointSummary

interface RewardsBaseNavigation {

    fun navigateToPointDetails(activity: Activity, pointSummary: PointSummary)
}
