/*
 * Declares the two receipt navigation actions: opening a receipt's details with shared views, and
 * opening feedback for a receipt summary.
 */
package com.welvilor.campfire.ca.fragments.receipt.navigation

import android.app.Activity
import android.view.View

import com.welvilor.domain.entities.receipt.ReceiptDetailsSummary

interface ReceiptBaseNavigation {

    fun navigateToReceiptDetails(activity: Activity, reference: Array<View>, receiptNo: String)

    fun navigateToFeedback(activity: Activity, receiptDetailsSummary: ReceiptDetailsSummary)
}
