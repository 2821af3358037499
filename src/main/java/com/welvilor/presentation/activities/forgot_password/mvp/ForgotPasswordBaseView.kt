/*
 * Declares the callbacks that the forgot-password presenters make on their view. It covers screen
 * switches, Firebase and Facebook verification hooks, result handling and errors. The two-argument
 * showErrorAlertDialog forwards with an empty action. The three-argument default only clears the
 * fields and ignores the throwable, the type and the action, so a dialog appears only where an
 * implementer overrides it.
 */
package com.welvilor.presentation.activities.forgot_password.mvp

import com.welvilor.domain.entities.auth.OAuthAccessToken
import com.welvilor.presentation.base.View

interface ForgotPasswordBaseView : View {
    fun populateGuestToken(oauthAccessToken: OAuthAccessToken)
    fun switchToPinScreen()
    fun switchToConfirmPinScreen()
    fun generateOTP()
    fun switchOTPToWelvilor()
    fun switchToOTPScreen()
    fun showSuccessResetPassword()
    fun navigateToLogin()
    fun finishForgotPasswordActivity()
    fun clearAllFields()
    fun showInvalidOTP()
    fun showResend()
    fun firebaseStartPhoneNumberVerification(phoneNumber: String)
    fun firebaseResendVerificationCode(phoneNumber: String)
    fun firebaseSubmitVerificationCode(code: String)
    fun facebookStartPhoneNumberVerification()
    fun successVerifyOTPViaFacebook(phoneNumber: String)
    fun successVerifyOTPViaFirebase(uid: String)
    fun showGenericErrorAlertDialog()

    fun showErrorAlertDialog(throwable: Throwable, errorType: String) = showErrorAlertDialog(throwable, errorType) {}

    /**
     * Presenters pass an action here that finishes the activity. The default body never runs that
     * action.
     */
    fun showErrorAlertDialog(throwable: Throwable, errorType: String, action: () -> Unit) {
        clearAllFields()
    }
}
