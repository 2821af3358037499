/*
 * Concrete badge details screen that injects its dependencies into itself and builds its own
 * launch intent.
 */
package com.welvilor.campfire.ca.activities.badge_details

import android.content.Context
import android.content.Intent

import org.jetbrains.anko.internals.AnkoInternals

class BadgeDetailsActivity : BadgeDetailsBaseActivity() {

    override fun initInjection() {
        super.initInjection()

        component?.inject(this)
    }

    companion object {

        fun newIntent(context: Context, badgeId: String): Intent {
            // The extra key must match the BADGE_ID argument that the base activity reads the
            // badge id from.
            return AnkoInternals.createIntent(context, BadgeDetailsActivity::class.java, arrayOf("BADGE_ID" to badgeId))
        }
    }
}
