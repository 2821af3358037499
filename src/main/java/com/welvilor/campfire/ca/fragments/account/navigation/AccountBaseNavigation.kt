/*
 * Declares the navigation requests an account screen can make, each given the calling Activity,
 * with navigateToWebView also taking a title and a link to open.
 */
package com.welvilor.campfire.ca.fragments.account.navigation

import android.app.Activity

interface AccountBaseNavigation {

    fun navigateToOnboarding(activity: Activity)
    fun navigateToEditProfile(activity: Activity)
    fun navigateToChangePassword(activity: Activity)
    fun navigateToFeedback(activity: Activity)
    fun navigateToInviteFriends(activity: Activity)
    fun navigateToRewardCode(activity: Activity)
    fun navigateToOurStory(activity: Activity)
    fun navigateToWebView(activity: Activity, title: String, link: String)
    fun navigateToTier(activity: Activity)
}
