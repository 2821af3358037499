/*
 * Implements receipt details navigation by starting the feedback screen for a result, using the
 * given activity rather than the held view.
 */
package com.welvilor.campfire.ca.activities.receipt_details.navigation

import android.app.Activity
import android.view.View

import com.welvilor.campfire.ca.activities.feedback.FeedbackActivity
import com.welvilor.campfire.ca.bundles.RequestCode
import com.welvilor.domain.entities.receipt.ReceiptDetailsSummary

import kotlinx.android.extensions.LayoutContainer

abstract class ReceiptDetailsBaseNavigationImpl(override val containerView: View) :
    LayoutContainer, ReceiptDetailsNavigation {

    override fun navigateToFeedback(
        activity: Activity,
        receiptDetailsSummary: ReceiptDetailsSummary
    ) {
        // The activity's onActivityResult later receives the feedback outcome under this request
        // code.
        activity.startActivityForResult(FeedbackActivity.newIntent(activity, receiptDetailsSummary), RequestCode.ACTIVITY_FEEDBACK_REQUEST)
    }

}
