/*
 * Forwards receipt navigation to the main activity obtained from the given activity. When that
 * lookup yields null, each call silently does nothing.
 */
package com.welvilor.campfire.ca.fragments.receipt.navigation

import android.app.Activity
import android.view.View

import com.welvilor.campfire.ca.util.getMainActivity
import com.welvilor.domain.entities.receipt.ReceiptDetailsSummary

import kotlinx.android.extensions.LayoutContainer

abstract class ReceiptBaseNavigationImpl(
    override val containerView: View
) : ReceiptNavigation, LayoutContainer {

    override fun navigateToReceiptDetails(
        activity: Activity,
        reference: Array<View>,
        receiptNo: String
    ) {
        // The argument order is swapped here: the receipt number goes first, then the shared
        // views.
        activity.getMainActivity()?.navigateToReceiptDetails(receiptNo, reference)
    }

    override fun navigateToFeedback(activity: Activity, receiptDetailsSummary: ReceiptDetailsSummary) {
        activity.getMainActivity()?.navigateToFeedback(receiptDetailsSummary)
    }
}
