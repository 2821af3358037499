/*
 * Email-based sign-up screen that builds on SignUpBaseActivity. It can be launched with an
 * optional invitation code, checks the membership id with an email rule and shows an email
 * keyboard for it.
 */
package com.welvilor.campfire.ca.activities.signup

import android.content.Context
import android.content.Intent
import android.text.InputType

import com.google.android.material.textfield.TextInputEditText
import com.welvilor.campfire.ca.R

import io.github.calmenix.validator.rules.BaseRule
import io.github.calmenix.validator.rules.regex.EmailRule

import org.jetbrains.anko.intentFor

class SignUpActivity : SignUpBaseActivity() {

    companion object {
        /**
         * The extra is added only when a code is given, so a null invitationCode leaves the intent
         * with no "sign_up_invitation_code" entry at all.
         */
        fun newIntent(context: Context, invitationCode: String? = null): Intent {
            return context.intentFor<SignUpActivity>().apply {
                invitationCode?.let {
                    putExtra("sign_up_invitation_code", it)
                }
            }
        }
    }

    override fun getMembershipIdFormat(): BaseRule {
        return EmailRule(R.string.error_field_invalid_email)
    }

    /**
     * The presenter is attached only after injection, because inject is what fills in the
     * presenter field that onAttachView is then called on.
     */
    override fun initInjection() {
        super.initInjection()
        component?.inject(this@SignUpActivity)
        presenter.onAttachView(this@SignUpActivity)
    }

    override fun init() {
        super.init()
        findViewById<TextInputEditText>(R.id.edit_text_membership).run {
            inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
    }

}
