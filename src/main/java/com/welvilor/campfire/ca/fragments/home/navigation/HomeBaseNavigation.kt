/*
 * Declares the navigation actions a home screen can request, each taking the Activity that hosts
 * it; HomeNavigation extends this and HomeBaseNavigationImpl supplies the bodies.
 */
package com.welvilor.campfire.ca.fragments.home.navigation

import android.app.Activity
import android.view.View

interface HomeBaseNavigation {
    fun navigateToMyRewards(activity: Activity)

    fun navigateToPointDetails(activity: Activity)

    fun navigateToRedeemReward(activity: Activity, reference: View, id: String)

    /**
     * hashMlu defaults to null, so callers can leave it out and get a web view with no extra
     * header.
     */
    fun navigateToWebView(
        activity: Activity, title: String, link: String, hashMlu: String? = null
    )

    fun navigateToInAppBrowser(activity: Activity, link: String)

    fun navigateToEditProfile(activity: Activity)

    fun navigateCatalogue(activity: Activity)

    fun navigateToQuest(activity: Activity)

    fun navigateToWhatsNew(activity: Activity)

    fun navigateToBadges(activity: Activity)

    fun navigateToBadgeDetails(activity: Activity, badgeId: String)
}
