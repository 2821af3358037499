/*
 * Receipt details screen that adds its own injection step and builds intents that open it.
 */
package com.welvilor.campfire.ca.activities.receipt_details

import android.content.Context
import android.content.Intent

import org.jetbrains.anko.internals.AnkoInternals

class ReceiptDetailsActivity : ReceiptDetailsBaseActivity() {

    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
    }

    companion object {
        /**
         * The given id travels as the "receipt_details_no" string extra.
         */
        fun newIntent(context: Context, id: String): Intent =
            AnkoInternals.createIntent(
                context,
                ReceiptDetailsActivity::class.java,
                arrayOf("receipt_details_no" to id)
            )
    }
}
