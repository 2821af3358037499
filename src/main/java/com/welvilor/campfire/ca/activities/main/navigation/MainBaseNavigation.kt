/*
 * Declares every screen the main area can open, each taking the launching activity as the first
 * argument. Defaults for optional parameters live here, so implementations inherit them. Two names
 * are overloaded: one chooses an animated or plain reward launch, the other opens feedback by
 * receipt number or by summary.
 */
package com.welvilor.campfire.ca.activities.main.navigation

import android.app.Activity
import android.view.View

import com.welvilor.domain.entities.point.PointSummary
import com.welvilor.domain.entities.receipt.ReceiptDetailsSummary

interface MainBaseNavigation {

    fun navigateToPointDetails(activity: Activity, pointSummary: PointSummary? = null)

    fun navigateToRedeemReward(activity: Activity, reference: View, id: String)

    fun navigateToUseReward(activity: Activity, reference: View, id: String)

    fun navigateToUseReward(activity: Activity, id: String)

    /**
     * A non-null reference is indexed 0 to 3 by the implementation, pairing the date, amount,
     * points and location views, so it must hold at least four views.
     */
    fun navigateToReceiptDetails(
        activity: Activity,
        receiptNo: String,
        reference: Array<View>? = null
    )

    fun navigateToOnboarding(activity: Activity)

    fun navigateToEditProfile(activity: Activity)

    fun navigateToChangePassword(activity: Activity)

    /**
     * A call with only an activity resolves to this overload with receiptNo null.
     */
    fun navigateToFeedback(activity: Activity, receiptNo: String? = null)

    fun navigateToFeedback(activity: Activity, receiptDetailsSummary: ReceiptDetailsSummary)

    fun navigateToInviteFriends(activity: Activity)

    fun navigateToRewardCode(activity: Activity)

    fun navigateToOurStory(activity: Activity)

    fun navigateToQuest(activity: Activity)

    fun navigateToWebView(activity: Activity, title: String, link: String, showOptionMenu: Boolean = true, additionalHeaders: HashMap<String, String>? = null)

    fun navigateToInAppBrowser(activity: Activity, link: String, additionalHeaders: HashMap<String, String>? = null)

    fun navigateToQuestDetails(activity: Activity, memberQuestId: Int)

    fun navigateToWhatsNew(activity: Activity)

    fun navigateToBadges(activity: Activity)

    fun navigateToBadgeDetails(activity: Activity, badgeId: String)

    fun navigateToTier(activity: Activity)
}
