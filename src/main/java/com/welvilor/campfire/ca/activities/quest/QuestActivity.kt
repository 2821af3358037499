/*
 * Concrete quest list screen: it builds its own launch intent and injects itself into the
 * component after the base class's injection step.
 */
package com.welvilor.campfire.ca.activities.quest

import android.content.Context

import org.jetbrains.anko.intentFor

class QuestActivity : QuestBaseActivity() {

    companion object {

        fun newIntent(context: Context) = context.intentFor<QuestActivity>()
    }

    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
    }
}
