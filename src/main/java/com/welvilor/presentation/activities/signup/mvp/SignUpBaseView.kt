/*
 * Declares the callbacks a sign-up view offers to its presenter: switching screens, running
 * Firebase or Facebook phone verification, reporting results and showing errors. Its two default
 * error-dialog methods chain into each other, and by default they only clear the fields.
 */
package com.welvilor.presentation.activities.signup.mvp

import com.welvilor.domain.entities.auth.OAuthAccessToken
import com.welvilor.presentation.base.View

interface SignUpBaseView : View {

    fun generateOTP()

    fun switchOTPToWelvilor()

    fun firebaseStartPhoneNumberVerification(phoneNumber: String)

    fun facebookStartPhoneNumberVerification()

    fun firebaseResendVerificationCode(phoneNumber: String)

    fun firebaseSubmitVerificationCode(code: String)

    fun showResend()

    fun switchToOTPScreen()

    fun switchToMembershipScreen()

    fun successVerifyOTPViaFirebase(uid: String)

    fun successVerifyOTPViaFacebook(phoneNumber: String)

    fun switchToPinScreen()

    fun switchToConfirmPinScreen()

    fun navigateToMain(phoneNumber: String, token: OAuthAccessToken)

    fun finishSignUpActivity()

    fun clearAllFields()

    fun populateGuestToken(oauthAccessToken: OAuthAccessToken)

    fun showInvalidOTP()

    fun showGenericErrorAlertDialog()

    /**
     * This overload supplies an empty follow-up action and delegates to the three-argument form.
     */
    fun showErrorAlertDialog(throwable: Throwable, errorType: String) {
        showErrorAlertDialog(throwable, errorType) {
            // do nothing
        }
    }

    /**
     * The default ignores the throwable, the error type and the action, and only clears the
     * fields. A caller's follow-up action runs only if an implementation overrides this method and
     * invokes it.
     */
    fun showErrorAlertDialog(throwable: Throwable, errorType: String, action: () -> Unit) {
        clearAllFields()
    }

}
