/*
 * Declares the destinations a notification can open: receipt details, feedback, a titled web view,
 * an in-app browser, quests, catalogue, rewards and point details, each started from an Activity.
 */
package com.welvilor.campfire.ca.fragments.notification.navigation

import android.app.Activity

interface NotificationBaseNavigation {
    fun navigateToReceiptDetails(activity: Activity, receiptNo: String)
    fun navigateToFeedback(activity: Activity, receiptNo: String)
    fun navigateToWebView(activity: Activity, title: String, link: String)
    fun navigateToInAppBrowser(activity: Activity, link: String)
    fun navigateToQuest(activity: Activity)
    fun navigateToCatalogue(activity: Activity)
    fun navigateToMyRewards(activity: Activity)
    fun navigateToPointDetails(activity: Activity)
}
