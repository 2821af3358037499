/*
 * Runs the forgot-password flow: it gets a guest token, verifies the phone number, issues or
 * checks a one-time code through the backend or Firebase, and then resets the password. Each
 * backend step runs a use case with an anonymous observer. The observer turns the loading
 * indicator off and passes the result or error to the view. The Firebase steps only show a prompt
 * and hand the formatted number or code to the view, so nothing here turns their indicator off.
 * The view is read through a nullable reference, so callbacks that arrive with no view attached
 * are dropped.
 */
package com.welvilor.presentation.activities.forgot_password.mvp

import com.orhanobut.logger.Logger
import com.welvilor.domain.api.request.account.ForgotPasswordRequestModel
import com.welvilor.domain.api.request.account.ResetPasswordRequestModel
import com.welvilor.domain.api.request.account.VerifyAuthCodeRequestModel
import com.welvilor.domain.api.request.account.VerifyPhoneNumberRequestModel
import com.welvilor.domain.api.request.auth.LoginAsGuestRequestModel
import com.welvilor.domain.entities.auth.OAuthAccessToken
import com.welvilor.domain.usecases.account.ForgotPasswordUseCase
import com.welvilor.domain.usecases.account.ResetPasswordUseCase
import com.welvilor.domain.usecases.account.VerifyAuthCodeUseCase
import com.welvilor.domain.usecases.account.VerifyPhoneNumberUseCase
import com.welvilor.domain.usecases.auth.LoginAsGuestUseCase
import com.welvilor.domain.usecases.base.DefaultObserver
import com.welvilor.domain.usecases.base.DefaultSingleObserver
import com.welvilor.presentation.R
import com.welvilor.presentation.base.Presenter

abstract class ForgotPasswordBasePresenter(
    private val loginAsGuestUseCase: LoginAsGuestUseCase,
    private val verifyPhoneNumberUseCase: VerifyPhoneNumberUseCase,
    private val verifyAuthCodeUseCase: VerifyAuthCodeUseCase,
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase
) : Presenter<ForgotPasswordView>() {

    /**
     * Calls the base detach and then dispose on all five use cases, so none of this presenter's
     * requests are left for an observer with no view.
     */
    override fun onDetachView() {
        super.onDetachView()
        loginAsGuestUseCase.dispose()
        verifyPhoneNumberUseCase.dispose()
        verifyAuthCodeUseCase.dispose()
        forgotPasswordUseCase.dispose()
        resetPasswordUseCase.dispose()
    }

    /**
     * This is the public entry to the flow. It only requests a guest token, and the token reaches
     * the view through populateGuestToken.
     */
    fun initiateForgotPassword(uuid: String) = generateGuestToken(uuid)

    fun verifyPhoneNumber(model: VerifyPhoneNumberRequestModel) {
        Logger.i("Verifying phone number")

        view?.setLoadingIndicator(true, R.string.prompt_verifying_phone_number)

        // The request yields no value, so onComplete alone means the number was accepted. The view
        // is then asked to start OTP generation.
        val observer = object : DefaultObserver<Void>() {

            override fun onComplete() {
                super.onComplete()
                view?.setLoadingIndicator(false)
                view?.generateOTP()
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                view?.setLoadingIndicator(false)
                // Every error path in this class tags the dialog with "SIGN_UP". This path uses
                // the two-argument overload, so its dialog action is empty.
                view?.showErrorAlertDialog(error, "SIGN_UP")
            }
        }

        verifyPhoneNumberUseCase.execute(observer, VerifyPhoneNumberUseCase.Params.createQuery(model))
    }

    fun verifyAuthCode(model: VerifyAuthCodeRequestModel) {
        Logger.i("Verifying phone number and membership")

        view?.setLoadingIndicator(true, R.string.prompt_verifying_phone_number)

        // The single string result is passed unchanged to successVerifyOTPViaFacebook.
        val observer = object : DefaultSingleObserver<String>() {

            override fun onSuccess(value: String) {
                super.onSuccess(value)
                view?.setLoadingIndicator(false)
                view?.successVerifyOTPViaFacebook(value)
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                view?.setLoadingIndicator(false)
                view?.showErrorAlertDialog(error, "SIGN_UP")
            }
        }

        verifyAuthCodeUseCase.execute(observer, VerifyAuthCodeUseCase.Params.createQuery(model))
    }

    fun generateOTPViaWelvilor(phoneNumber: String) {
        Logger.i("Generating OTP via Welvilor")
        // The view switches to backend OTP mode before the request is sent, so the switch happens
        // even if the request later fails.
        view?.switchOTPToWelvilor()

        val model = ForgotPasswordRequestModel(phoneNumber)

        val observer = object : DefaultObserver<Void>() {

            override fun onComplete() {
                super.onComplete()
                view?.setLoadingIndicator(false)
                // On success the indicator is cleared and the view offers a resend.
                view?.showResend()
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                view?.setLoadingIndicator(false)
                // On failure, the dialog action finishes the activity, which ends the flow instead
                // of returning to an earlier step.
                view?.showErrorAlertDialog(error, "SIGN_UP") { view?.finishForgotPasswordActivity() }
            }
        }

        forgotPasswordUseCase.execute(observer, ForgotPasswordUseCase.Params.createQuery(model))
    }

    fun generateOTPViaFirebase(phoneNumber: String, isResend: Boolean) {
        Logger.i("Generating OTP via Firebase")
        // Firebase expects the number with a leading "+"
        val formattedPhoneNumber =
            if (!phoneNumber.startsWith("+", ignoreCase = true)) "+$phoneNumber" else phoneNumber

        // isResend picks both the prompt text and the view call: a resend of the code, or a fresh
        // verification.
        if (isResend) {
            view?.setLoadingIndicator(true, R.string.prompt_regenerating_otp)
            view?.firebaseResendVerificationCode(formattedPhoneNumber)
        } else {
            view?.setLoadingIndicator(true, R.string.prompt_generating_otp)
            view?.firebaseStartPhoneNumberVerification(formattedPhoneNumber)
        }
    }

    /**
     * The check itself happens in the view, and the presenter only shows the verifying prompt.
     */
    fun verifyOTPViaFirebase(code: String) {
        Logger.i("Verifying OTP via Firebase")
        view?.setLoadingIndicator(true, R.string.prompt_verifying_otp)
        view?.firebaseSubmitVerificationCode(code)
    }

    fun performResetPassword(model: ResetPasswordRequestModel) {
        Logger.i("Resetting password")

        view?.setLoadingIndicator(true, R.string.prompt_resetting_password)

        val observer = object : DefaultObserver<Void>() {

            override fun onComplete() {
                super.onComplete()
                view?.setLoadingIndicator(false)
                // The success message is shown before navigating to login. Both calls go to the
                // same view reference.
                view?.showSuccessResetPassword()
                view?.navigateToLogin()
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                view?.setLoadingIndicator(false)
                view?.showErrorAlertDialog(error, "SIGN_UP") { view?.finishForgotPasswordActivity() }
            }
        }

        resetPasswordUseCase.execute(observer, ResetPasswordUseCase.Params.createQuery(model))
    }

    /**
     * This is reached only through initiateForgotPassword. On error only the indicator is cleared,
     * with no dialog, so the view gets no token and no error.
     */
    private fun generateGuestToken(uuid: String) {
        Logger.i("Generating guest token")
        view?.setLoadingIndicator(true)
        val model = LoginAsGuestRequestModel(uuid)

        val observer = object : DefaultSingleObserver<OAuthAccessToken>() {

            override fun onSuccess(value: OAuthAccessToken) {
                super.onSuccess(value)
                view?.setLoadingIndicator(false)
                view?.populateGuestToken(value)
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                view?.setLoadingIndicator(false)
            }
        }

        loginAsGuestUseCase.execute(observer, LoginAsGuestUseCase.Params.createQuery(model))
    }

}
