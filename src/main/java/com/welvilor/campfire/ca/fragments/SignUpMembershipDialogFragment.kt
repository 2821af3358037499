/*
 * Shows a cancelable dialog that asks whether the user already has a membership. Each choice
 * passes control to the host SignUpActivity and then closes the dialog.
 */
package com.welvilor.campfire.ca.fragments

import android.view.View
import android.widget.TextView
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.activities.signup.SignUpActivity
import com.welvilor.campfire.ca.base.CustomBaseDialogFragment
import io.github.calmenix.library.kotlin.withActivityAs

class SignUpMembershipDialogFragment : CustomBaseDialogFragment() {

    companion object {

        /**
         * isCancelable lets the back button close the dialog, and init separately allows closing
         * it by touching outside.
         */
        fun newInstance() = SignUpMembershipDialogFragment().apply {
            isCancelable = true
        }
    }

    /**
     * The lazy delegate runs the lookup once, on first access, which happens in init.
     */
    private val textViewExistingMembership by lazy { view?.findViewById<View>(R.id.text_view_existing_membership) as? TextView }
    private val textViewNewMembership by lazy { view?.findViewById<View>(R.id.text_view_new_membership) as? TextView }

    override fun getResLayout(): Int = R.layout.dialog_fragment_sign_up_membership

    override fun init() {
        this.dialog?.setCanceledOnTouchOutside(true)
        textViewExistingMembership?.setOnClickListener {
            // When withActivityAs yields no SignUpActivity, the safe call skips the action, but
            // the dialog still closes; dismissAllowingStateLoss also dismisses after state has
            // been saved.
            withActivityAs<SignUpActivity>()?.switchToMembershipScreen()
            dismissAllowingStateLoss()
        }
        textViewNewMembership?.setOnClickListener {
            withActivityAs<SignUpActivity>()?.verifyPhoneNumberAndMembershipViaApi()
            dismissAllowingStateLoss()
        }
    }
}
