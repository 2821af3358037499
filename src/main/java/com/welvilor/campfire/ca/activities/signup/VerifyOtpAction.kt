/*
 * Deferred action that passes a given OTP to the sign-up presenter's verifyOTPViaFirebase when
 * invoked.
 */
package com.welvilor.campfire.ca.activities.signup

internal class VerifyOtpAction(private val otp: String, private val activity: SignUpBaseActivity) : () -> Unit {
    override fun invoke() {
        activity.presenter.verifyOTPViaFirebase(otp)
    }
}
