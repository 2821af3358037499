/*
 * Activity that adds injection of itself on top of the base set-up and builds its own launch
 * Intent.
 */
package com.welvilor.campfire.ca.activities.use_reward

import android.content.Context
import android.content.Intent

import org.jetbrains.anko.intentFor

class UseRewardActivity : UseRewardBaseActivity() {
    override fun initInjection() {
        super.initInjection()
        // With a null component, no injection takes place.
        component?.inject(this)
    }

    companion object {
        /**
         * The reward id travels as the reward_details_id extra.
         */
        fun newIntent(context: Context, id: String): Intent = context.intentFor<UseRewardActivity>("reward_details_id" to id)
    }
}
