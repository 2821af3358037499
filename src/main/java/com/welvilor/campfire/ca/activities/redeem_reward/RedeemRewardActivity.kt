/*
 * Redeem reward screen that wires up injection and offers an intent builder carrying the reward
 * id.
 */
package com.welvilor.campfire.ca.activities.redeem_reward

import android.content.Context

import org.jetbrains.anko.intentFor

class RedeemRewardActivity : RedeemRewardBaseActivity() {

    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
        // The presenter is attached only after injection has filled it in.
        presenter.onAttachView(this)
    }

    companion object {

        /**
         * The id is stored under the "reward_details_id" extra.
         */
        fun newIntent(context: Context, id: String) =
            context.intentFor<RedeemRewardActivity>("reward_details_id" to id)

    }

}
