/*
 * Concrete What's New screen: it injects itself into the activity component and offers an intent
 * factory for launching it.
 */
package com.welvilor.campfire.ca.activities.whats_new

import android.content.Context
import android.content.Intent

import com.welvilor.campfire.ca.di.components.ActivityComponent

import org.jetbrains.anko.internals.AnkoInternals

class WhatsNewActivity : WhatsNewBaseActivity() {

    // region Initialization
    override fun initInjection() {
        super.initInjection()
        // The safe call skips injection when no component exists, so the base class's lateinit
        // injected fields stay unset.
        this.component?.inject(this)
    }
    // endregion


    companion object {
        fun newIntent(context: Context): Intent {
            // Explicit intent for this class with no extras; the caller starts it.
            val intent = AnkoInternals.createIntent(context, WhatsNewActivity::class.java, emptyArray())
            return intent
        }
    }

}
