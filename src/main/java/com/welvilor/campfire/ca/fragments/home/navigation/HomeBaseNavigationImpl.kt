/*
 * Implements the shared home navigation by forwarding each call to the main activity obtained from
 * the given Activity, so the screens never start destinations themselves. Every method uses a safe
 * call, so when getMainActivity yields null the request is silently dropped. The class stays
 * abstract because navigateToPoints from HomeNavigation is left to subclasses such as
 * HomeNavigationImpl.
 */
package com.welvilor.campfire.ca.fragments.home.navigation

import android.app.Activity
import android.view.View

import com.welvilor.campfire.ca.util.getMainActivity

import io.github.calmenix.library.kotlin.isNotNullAndNotBlank

import kotlinx.android.extensions.LayoutContainer

/**
 * containerView satisfies LayoutContainer, which lets synthetic view lookups be cached against the
 * view passed in.
 */
abstract class HomeBaseNavigationImpl(override val containerView: View) : LayoutContainer,
    HomeNavigation {

    override fun navigateToMyRewards(activity: Activity) {
        activity.getMainActivity()?.switchTabToMyRewards()
    }

    override fun navigateToPointDetails(activity: Activity) {
        activity.getMainActivity()?.navigateToPointDetails()
    }

    override fun navigateToRedeemReward(activity: Activity, reference: View, id: String) {
        activity.getMainActivity()?.navigateToRedeemReward(reference, id)
    }

    override fun navigateToWebView(
        activity: Activity, title: String, link: String, hashMlu: String?
    ) {
        // Only a hashMlu that passes isNotNullAndNotBlank is sent, as the campfire-auth header,
        // and the !! below relies on that check. Otherwise the page opens with no additional
        // headers.
        if (hashMlu.isNotNullAndNotBlank()) {
            val header = hashMapOf<String, String>()
            header["campfire-auth"] = hashMlu!!
            activity.getMainActivity()?.navigateToWebView(title, link, additionalHeaders = header)
        } else {
            activity.getMainActivity()?.navigateToWebView(title, link)
        }
    }

    override fun navigateToInAppBrowser(activity: Activity, link: String) {
        activity.getMainActivity()?.navigateToInAppBrowser(link)
    }

    override fun navigateToEditProfile(activity: Activity) {
        activity.getMainActivity()?.navigateToEditProfile()
    }

    override fun navigateCatalogue(activity: Activity) {
        activity.getMainActivity()?.switchTabToCatalogue()
    }

    override fun navigateToQuest(activity: Activity) {
        activity.getMainActivity()?.navigateToQuest()
    }

    override fun navigateToWhatsNew(activity: Activity) {
        activity.getMainActivity()?.navigateToWhatsNew()
    }

    override fun navigateToBadges(activity: Activity) {
        activity.getMainActivity()?.navigateToBadges()
    }

    override fun navigateToBadgeDetails(activity: Activity, badgeId: String) {
        activity.getMainActivity()?.navigateToBadgeDetails(badgeId)
    }
}
