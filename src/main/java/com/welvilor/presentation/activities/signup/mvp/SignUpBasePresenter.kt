/*
 * Runs the sign-up flow by turning view actions into use-case requests and sending the results
 * back to the view. The flow starts with a guest token. Phone verification then makes the view
 * generate an OTP, either through Firebase or through the sign-up TAC use case. A completed
 * sign-up chains into a user login that ends in navigation to the main screen. Most requests turn
 * the loading indicator on first and off in both callbacks. All view calls go through `view?`, so
 * callbacks that arrive with no attached view do nothing to the UI.
 */
package com.welvilor.presentation.activities.signup.mvp

import com.orhanobut.logger.Logger
import com.welvilor.domain.api.request.account.SignUpRequestModel
import com.welvilor.domain.api.request.account.SignUpTacRequestModel
import com.welvilor.domain.api.request.account.VerifyAuthCodeRequestModel
import com.welvilor.domain.api.request.account.VerifyPhoneNumberRequestModel
import com.welvilor.domain.api.request.auth.LoginAsGuestRequestModel
import com.welvilor.domain.api.request.auth.LoginAsUserRequestModel
import com.welvilor.domain.entities.auth.OAuthAccessToken
import com.welvilor.domain.usecases.account.GenerateSignUpTacUseCase
import com.welvilor.domain.usecases.account.SignUpUseCase
import com.welvilor.domain.usecases.account.VerifyAuthCodeUseCase
import com.welvilor.domain.usecases.account.VerifyPhoneNumberUseCase
import com.welvilor.domain.usecases.auth.LoginAsGuestUseCase
import com.welvilor.domain.usecases.auth.LoginAsUserUseCase
import com.welvilor.domain.usecases.base.DefaultObserver
import com.welvilor.domain.usecases.base.DefaultSingleObserver
import com.welvilor.presentation.R
import com.welvilor.presentation.base.Presenter

abstract class SignUpBasePresenter(
    private val loginAsGuestUseCase: LoginAsGuestUseCase,
    private val verifyPhoneNumberUseCase: VerifyPhoneNumberUseCase,
    private val verifyAuthCodeUseCase: VerifyAuthCodeUseCase,
    private val generateSignUpTacUseCase: GenerateSignUpTacUseCase,
    private val signUpUseCase: SignUpUseCase,
    private val loginAsUserUseCase: LoginAsUserUseCase
) : Presenter<SignUpView>() {

    /**
     * After the base detach runs, all six use cases are disposed together, so no subscription
     * started by this presenter outlives the view.
     */
    override fun onDetachView() {
        super.onDetachView()
        loginAsGuestUseCase.dispose()
        verifyPhoneNumberUseCase.dispose()
        verifyAuthCodeUseCase.dispose()
        generateSignUpTacUseCase.dispose()
        signUpUseCase.dispose()
        loginAsUserUseCase.dispose()
    }

    /**
     * Public entry point of the flow; its only effect is the guest-token request, whose result
     * reaches the view through populateGuestToken.
     */
    fun initiateSignUp(uuid: String) {
        generateGuestToken(uuid)
    }

    /**
     * The use case completes with no value, so success carries no data and simply hands control to
     * the view's generateOTP.
     */
    fun verifyPhoneNumberAndMembership(model: VerifyPhoneNumberRequestModel) {
        Logger.i("Verifying phone number and membership")
        view?.setLoadingIndicator(true, R.string.prompt_verifying_phone_number)
        verifyPhoneNumberUseCase
            .execute(object : DefaultObserver<Void>() {

                override fun onComplete() {
                    super.onComplete()
                    view?.setLoadingIndicator(false)
                    view?.generateOTP()
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    view?.setLoadingIndicator(false)
                    view?.showErrorAlertDialog(error, "SIGN_UP")
                }

            }, VerifyPhoneNumberUseCase.Params.createQuery(model))
    }

    /**
     * The string returned on success is passed unchanged to successVerifyOTPViaFacebook, and the
     * phone-number prompt is used for the loading indicator.
     */
    fun verifyAuthCode(model: VerifyAuthCodeRequestModel) {
        Logger.i("Verifying phone number and membership")
        view?.setLoadingIndicator(true, R.string.prompt_verifying_phone_number)
        verifyAuthCodeUseCase
            .execute(object : DefaultSingleObserver<String>() {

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

            }, VerifyAuthCodeUseCase.Params.createQuery(model))
    }

    /**
     * The indicator is never turned on here; the view switches to TAC mode first, and both
     * outcomes then clear the indicator.
     */
    fun generateOTPViaWelvilor(phoneNumber: String) {
        Logger.i("Generating OTP via Welvilor")
        view?.switchOTPToWelvilor()
        val model = SignUpTacRequestModel(phoneNumber)
        generateSignUpTacUseCase
            .execute(object : DefaultObserver<Void>() {

                override fun onComplete() {
                    super.onComplete()
                    view?.setLoadingIndicator(false)
                    view?.showResend()
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    view?.setLoadingIndicator(false)
                    // The lambda is the dialog's follow-up action, so a TAC failure ends the
                    // sign-up screen instead of letting the user retry.
                    view?.showErrorAlertDialog(error, "SIGN_UP") {
                        view?.finishSignUpActivity()
                    }
                }

            }, GenerateSignUpTacUseCase.Params.createQuery(model))
    }

    /**
     * No use case is involved; the number is normalised and both the send and the resend are
     * delegated to the view's Firebase calls.
     */
    fun generateOTPViaFirebase(phoneNumber: String, isResend: Boolean) {
        Logger.i("Generating OTP via Firebase")
        // Only a leading plus is checked: "60123456" becomes "+60123456", while "+60123456" stays
        // unchanged.
        val formattedPhoneNumber = if (!phoneNumber.startsWith("+", ignoreCase = true)) "+$phoneNumber" else phoneNumber
        if (isResend) {
            view?.setLoadingIndicator(true, R.string.prompt_regenerating_otp)
            view?.firebaseResendVerificationCode(formattedPhoneNumber)
        } else {
            view?.setLoadingIndicator(true, R.string.prompt_generating_otp)
            view?.firebaseStartPhoneNumberVerification(formattedPhoneNumber)
        }
    }

    /**
     * The indicator is switched on and the code is handed to the view, but nothing in this
     * presenter clears this indicator afterwards.
     */
    fun verifyOTPViaFirebase(code: String) {
        Logger.i("Verifying OTP via Firebase")
        view?.setLoadingIndicator(true, R.string.prompt_verifying_otp)
        view?.firebaseSubmitVerificationCode(code)
    }

    /**
     * Login details are passed in with the sign-up data because a completed sign-up goes straight
     * on to performLogin with loginModel.
     */
    fun performSignUp(
        signUpModel: SignUpRequestModel,
        loginModel: LoginAsUserRequestModel
    ) {
        Logger.i("Signing up")
        view?.setLoadingIndicator(true, R.string.prompt_signing_up)
        signUpUseCase
            .execute(object : DefaultObserver<Void>() {

                override fun onComplete() {
                    super.onComplete()
                    // This callback clears the indicator before login starts. The login's own
                    // loading call therefore comes after the clear.
                    view?.setLoadingIndicator(false)
                    performLogin(loginModel)
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    view?.setLoadingIndicator(false)
                    // As with the other sign-up errors, dismissing the dialog finishes the
                    // activity.
                    view?.showErrorAlertDialog(error, "SIGN_UP") {
                        view?.finishSignUpActivity()
                    }
                }

            }, SignUpUseCase.Params.createQuery(signUpModel))
    }

    /**
     * Only reached from initiateSignUp. On failure the indicator is cleared with no dialog, so the
     * view receives no token and no message.
     */
    private fun generateGuestToken(uuid: String) {
        Logger.i("Generating guest token")
        view?.setLoadingIndicator(true)
        val model = LoginAsGuestRequestModel(uuid)
        loginAsGuestUseCase
            .execute(object : DefaultSingleObserver<OAuthAccessToken>() {

                override fun onSuccess(value: OAuthAccessToken) {
                    super.onSuccess(value)
                    view?.setLoadingIndicator(false)
                    view?.populateGuestToken(value)
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    view?.setLoadingIndicator(false)
                }

            }, LoginAsGuestUseCase.Params.createQuery(model))
    }

    /**
     * Public, so it runs both after performSignUp and when called directly. On success,
     * model.username is passed as the first argument of navigateToMain.
     */
    fun performLogin(model: LoginAsUserRequestModel) {
        Logger.i("Logging in")
        view?.setLoadingIndicator(true, R.string.prompt_logging_in)
        loginAsUserUseCase
            .execute(object : DefaultSingleObserver<OAuthAccessToken>() {

                override fun onSuccess(value: OAuthAccessToken) {
                    super.onSuccess(value)
                    view?.setLoadingIndicator(false)
                    view?.navigateToMain(model.username, value)
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    view?.setLoadingIndicator(false)
                    // Errors here use the "LOGIN" type rather than "SIGN_UP", and dismissing the
                    // dialog closes the sign-up activity.
                    view?.showErrorAlertDialog(error, "LOGIN") {
                        view?.finishSignUpActivity()
                    }
                }

            }, LoginAsUserUseCase.Params.createQuery(model))
    }
}
