/*
 * Concrete badges screen with a launch-intent helper; it injects itself after the base injection,
 * skipping injection when the component is null.
 */
package com.welvilor.campfire.ca.activities.badges

import android.content.Context

import org.jetbrains.anko.intentFor

class BadgesActivity : BadgesBaseActivity() {

    companion object {
        fun newIntent(context: Context) = context.intentFor<BadgesActivity>()
    }

    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
    }

}
