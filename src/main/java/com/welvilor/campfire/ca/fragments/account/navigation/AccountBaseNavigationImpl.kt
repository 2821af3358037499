/*
 * Carries out every account navigation request by looking up the main activity from the given
 * Activity and asking it to open the matching screen. Each method does this in the same two steps,
 * so adding a destination means adding one more forwarding method. If getMainActivity returns
 * null, the safe call makes the request do nothing, with no error raised. The class also holds a
 * root view so it can serve as a LayoutContainer, but none of the navigation methods use that
 * view.
 */
package com.welvilor.campfire.ca.fragments.account.navigation

import android.app.Activity
import android.view.View

import com.welvilor.campfire.ca.util.getMainActivity

import kotlinx.android.extensions.LayoutContainer

/**
 * Implements AccountNavigation, which adds nothing to AccountBaseNavigation, so these overrides
 * are the whole contract; it stays abstract even though every method has a body.
 */
abstract class AccountBaseNavigationImpl(override val containerView: View) : LayoutContainer,
    AccountNavigation {

    override fun navigateToOnboarding(activity: Activity) {
        val mainActivity = activity.getMainActivity()
        mainActivity?.navigateToOnboarding()
    }
    override fun navigateToEditProfile(activity: Activity) {
        val mainActivity = activity.getMainActivity()
        mainActivity?.navigateToEditProfile()
    }
    override fun navigateToChangePassword(activity: Activity) {
        val mainActivity = activity.getMainActivity()
        mainActivity?.navigateToChangePassword()
    }
    override fun navigateToFeedback(activity: Activity) {
        val mainActivity = activity.getMainActivity()
        mainActivity?.navigateToFeedback()
    }
    override fun navigateToInviteFriends(activity: Activity) {
        val mainActivity = activity.getMainActivity()
        mainActivity?.navigateToInviteFriends()
    }
    override fun navigateToRewardCode(activity: Activity) {
        val mainActivity = activity.getMainActivity()
        mainActivity?.navigateToRewardCode()
    }
    override fun navigateToOurStory(activity: Activity) {
        val mainActivity = activity.getMainActivity()
        mainActivity?.navigateToOurStory()
    }
    override fun navigateToWebView(activity: Activity, title: String, link: String) {
        val mainActivity = activity.getMainActivity()
        // Title and link are passed on unchanged, with a fixed false as the third argument.
        mainActivity?.navigateToWebView(title, link, false)
    }
    override fun navigateToTier(activity: Activity) {
        val mainActivity = activity.getMainActivity()
        mainActivity?.navigateToTier()
    }
}
