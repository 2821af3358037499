/*
 * Opens the tier screen, adding only injection into this concrete type on top of
 * TierBaseActivity's behaviour.
 */
package com.welvilor.campfire.ca.activities.tier

import android.content.Context
import android.content.Intent
import org.jetbrains.anko.internals.AnkoInternals

class TierActivity : TierBaseActivity() {

    override fun initInjection() {
        super.initInjection()
        // Injecting after the base call fills this subclass's own fields as well.
        component?.inject(this)
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return AnkoInternals.createIntent(context, TierActivity::class.java, emptyArray())
        }
    }
}
