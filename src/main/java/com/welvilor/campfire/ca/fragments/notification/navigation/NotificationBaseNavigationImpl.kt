/*
 * Implements each notification destination by resolving the main activity from the given Activity
 * and delegating to it; catalogue and rewards switch tabs rather than open a screen. Every call
 * goes through a safe call, so when getMainActivity yields null the navigation is skipped without
 * error. containerView satisfies LayoutContainer, but no method here reads it.
 */
package com.welvilor.campfire.ca.fragments.notification.navigation

import android.app.Activity
import android.view.View

import com.welvilor.campfire.ca.util.getMainActivity

import kotlinx.android.extensions.LayoutContainer

abstract class NotificationBaseNavigationImpl(override val containerView: View) : NotificationNavigation, LayoutContainer {
    override fun navigateToCatalogue(activity: Activity) {
        activity.getMainActivity()?.switchTabToCatalogue()
    }

    override fun navigateToMyRewards(activity: Activity) {
        activity.getMainActivity()?.switchTabToMyRewards()
    }

    override fun navigateToReceiptDetails(activity: Activity, receiptNo: String) {
        // The second argument is always null here; only the receipt number comes from the
        // notification.
        activity.getMainActivity()?.navigateToReceiptDetails(receiptNo, null)
    }


    override fun navigateToFeedback(activity: Activity, receiptNo: String) {
        activity.getMainActivity()?.navigateToFeedback(receiptNo)
    }

    override fun navigateToWebView(activity: Activity, title: String, link: String) {
        activity.getMainActivity()?.navigateToWebView(title, link)
    }

    override fun navigateToInAppBrowser(activity: Activity, link: String) {
        activity.getMainActivity()?.navigateToInAppBrowser(link)
    }

    override fun navigateToPointDetails(activity: Activity) {
        activity.getMainActivity()?.navigateToPointDetails()
    }

    override fun navigateToQuest(activity: Activity) {
        activity.getMainActivity()?.navigateToQuest()
    }
}
