/*
 * Feedback screen whose companion builds launch intents that can carry a receipt summary or a
 * receipt number as extras.
 */
package com.welvilor.campfire.ca.activities.feedback

import android.content.Context
import android.content.Intent

import com.welvilor.domain.entities.receipt.ReceiptDetailsSummary

import org.jetbrains.anko.intentFor

class FeedbackActivity : FeedbackBaseActivity() {

    companion object {
        fun newIntent(
            context: Context,
            receiptDetailsSummary: ReceiptDetailsSummary? = null
        ): Intent = context.intentFor<FeedbackActivity>(
            "feedback_receipt_details_summary" to receiptDetailsSummary
        )

        fun newIntent(
            context: Context,
            receiptNo: String? = null
        ): Intent = context.intentFor<FeedbackActivity>(
            "feedback_receipt_details_no" to receiptNo
        )

        /**
         * When no extra argument is given, Kotlin picks this overload because it needs no default
         * values.
         */
        fun newIntent(
            context: Context
        ): Intent = context.intentFor<FeedbackActivity>()

    }

    override fun initInjection() {
        super.initInjection()
        // Injection is skipped when component is null, and it runs before the presenter attaches
        // this activity as its view.
        component?.inject(this)
        presenter.onAttachView(this)
    }
}
