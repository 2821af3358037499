/*
 * Declares the single navigation action that the receipt details screen uses to open feedback.
 */
package com.welvilor.campfire.ca.activities.receipt_details.navigation

import android.app.Activity

import com.welvilor.domain.entities.receipt.ReceiptDetailsSummary

interface ReceiptDetailsBaseNavigation {

    fun navigateToFeedback(activity: Activity, receiptDetailsSummary: ReceiptDetailsSummary)
}
