/*
 * Concrete scan-code screen: it injects itself through the activity component, attaches itself to
 * the presenter, and builds the Intent that opens it.
 */
package com.welvilor.campfire.ca.activities.scan_code

import android.content.Context
import android.content.Intent

import org.jetbrains.anko.internals.AnkoInternals

class ScanCodeActivity : ScanCodeBaseActivity() {

    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
        presenter.onAttachView(this)
    }

    companion object {

        fun newIntent(context: Context, scanCode: ScanCode): Intent {
            // The "SCAN_CODE" key must match the argument key read by the base activity.
            return AnkoInternals.createIntent(context, ScanCodeActivity::class.java, arrayOf("SCAN_CODE" to scanCode))
        }
    }
}
