/*
 * Concrete forgot-password screen that builds its own launch intent and finishes dependency setup
 * before attaching itself to the presenter.
 */
package com.welvilor.campfire.ca.activities.forgot_password

import android.content.Context

import org.jetbrains.anko.intentFor

class ForgotPasswordActivity: ForgotPasswordBaseActivity() {

    companion object {
        /**
         * The phone number rides as an extra under the key forgot_password_phone_number and may be
         * null.
         */
        fun newIntent(context: Context, phoneNumber: String?) =
                context.intentFor<ForgotPasswordActivity>(
                        "forgot_password_phone_number" to phoneNumber)
    }

    override fun initInjection() {
        super.initInjection()
        component?.inject(this)
        // Runs after inject, so the presenter is attached to this view only once injection has
        // been attempted.
        presenter.onAttachView(this)
    }

}
