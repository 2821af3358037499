/*
 * Resets a password by phone number in steps: the user enters a phone number, proves they own it
 * with a one-time code, then types a new PIN twice before the reset request is sent. The presenter
 * moves the flow forward by calling back into the view methods here. The state field decides what
 * continue and editor actions do, and otpMethod chooses between Firebase phone auth, a
 * Welvilor-generated code and Facebook Account Kit. Each switch method shows its own layout and
 * hides the other input layouts, so one step is visible at a time. The credential gathered on the
 * way (uid, otp or authCode) stays in fields until performResetPassword builds the request from
 * it.
 */
package com.welvilor.campfire.ca.activities.forgot_password

import android.content.Intent
import android.os.CountDownTimer
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.facebook.accountkit.AccountKitLoginResult
import com.facebook.accountkit.PhoneNumber
import com.facebook.accountkit.ui.AccountKitActivity
import com.facebook.accountkit.ui.AccountKitConfiguration
import com.facebook.accountkit.ui.ButtonType
import com.facebook.accountkit.ui.LoginType
import com.facebook.accountkit.ui.TextPosition
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.orhanobut.logger.Logger
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.activities.forgot_password.navigation.ForgotPasswordNavigation
import com.welvilor.campfire.ca.base.CustomBaseAppCompatActivity
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule
import com.welvilor.campfire.ca.managers.UIManager
import com.welvilor.campfire.ca.tools.FirebaseAuthHelper
import com.welvilor.campfire.ca.tools.Preference
import com.welvilor.campfire.ca.util.ErrorUtil
import com.welvilor.campfire.ca.util.formatPhoneNumberEditText
import com.welvilor.campfire.ca.util.formatPhoneNumberEditTextUsingFocusChanged
import com.welvilor.domain.api.request.account.ResetPasswordRequestModel
import com.welvilor.domain.api.request.account.VerifyAuthCodeRequestModel
import com.welvilor.domain.api.request.account.VerifyPhoneNumberRequestModel
import com.welvilor.domain.entities.auth.OAuthAccessToken
import com.welvilor.presentation.activities.forgot_password.mvp.ForgotPasswordPresenter
import com.welvilor.presentation.activities.forgot_password.mvp.ForgotPasswordView

import io.github.calmenix.library.constant.EventBusType
import io.github.calmenix.library.kotlin.DefaultTextWatcher
import io.github.calmenix.library.kotlin.clearTexts
import io.github.calmenix.library.kotlin.findColor
import io.github.calmenix.library.kotlin.formatSecond
import io.github.calmenix.library.kotlin.hideField
import io.github.calmenix.library.kotlin.hideFields
import io.github.calmenix.library.kotlin.invisible
import io.github.calmenix.library.kotlin.setTextToSpanned
import io.github.calmenix.library.kotlin.showField
import io.github.calmenix.library.kotlin.showFields
import io.github.calmenix.library.kotlin.trimToString
import io.github.calmenix.library.kotlin.visible
import io.github.calmenix.validator.Validation
import io.github.calmenix.validator.Validator
import io.github.calmenix.validator.rules.common.NotEmptyRule
import io.github.calmenix.validator.rules.common.RegexRule

import kotlinx.android.synthetic.main.activity_forgot_password.*

import javax.inject.Inject

abstract class ForgotPasswordBaseActivity : CustomBaseAppCompatActivity(), ForgotPasswordView {

    @Inject
    lateinit var presenter: ForgotPasswordPresenter

    @Inject
    lateinit var navigation: ForgotPasswordNavigation

    /**
     * Its listener is replaced on each verifyPhoneNumber call, so the most recent call decides
     * what a successful validation does.
     */
    @Inject
    lateinit var validator: Validator

    /**
     * Shared by every Firebase callback below and signed out in onDestroy, so a Firebase session
     * made during verification ends with the screen.
     */
    @Inject
    lateinit var firebaseAuthHelper: FirebaseAuthHelper

    /**
     * Resend countdown, kept in a field so onDestroy can cancel it and stop ticks from updating
     * views after the activity is gone.
     */
    private var timer: CountDownTimer? = null

    /**
     * Current step, one of the STATE_ constants; performContinue acts only on the phone-number and
     * OTP steps.
     */
    private var state = STATE_VERIFY_PHONE_NUMBER

    /**
     * False until the first code is reported sent, so showResend can tell a first send from a
     * resend.
     */
    private var isOtpResent = false

    /**
     * Value obtained through getUidViaFirebase and sent as the credential for a FIREBASE reset;
     * cleared when the invalid OTP dialog is dismissed.
     */
    private var uid: String? = null

    // OTP entered by the user
    private var otp: String? = null

    // Phone number to reset password
    internal var phoneNumber: String? = null

    // Reset password PIN
    internal var pin: String? = null

    // Authorisation code from Facebook Account Kit
    lateinit var authCode: String

    /**
     * Takes one of "FIREBASE", "WELVILOR" or "FACEBOOK". It decides how the OTP is generated
     * and checked, and which credential performResetPassword sends.
     */
    private var otpMethod = "FIREBASE"

    companion object {
        /**
         * Passed to startActivityForResult for Account Kit and matched again in onActivityResult.
         */
        private const val APP_REQUEST_CODE = 99

        /**
         * The two PIN states are set by the switch methods, but those steps advance through
         * PIN-entered listeners, not through performContinue.
         */
        private const val STATE_VERIFY_PHONE_NUMBER = 0
        private const val STATE_ENTER_PIN = 1
        private const val STATE_ENTER_CONFIRMATION_PIN = 2
        private const val STATE_ENTER_OTP = 3
    }

    override fun getEventBusType(): EventBusType? {
        return null
    }

    override fun getResLayout(): Int {
        return R.layout.activity_forgot_password
    }

    override fun getToolbar(): Toolbar {
        return findViewById(R.id.toolbar)
    }

    /**
     * Builds the Dagger activity graph on top of the application's component; the cast only works
     * when the application class is Welvilor.
     */
    override fun instantiateComponent(): ActivityComponent {
        return DaggerActivityComponent.builder()
            .appComponent((application as Welvilor).appComponent)
            .activityModule(ActivityModule(this))
            .build()
    }

    override fun requiredDisplayHomeAsUp(): Boolean {
        return true
    }

    /**
     * Settles otpMethod before any view is set up, because setupView reads it.
     */
    override fun init() {
        // Only a SUCCESS result keeps Firebase; missing, disabled or outdated services all take
        // the fallback branch.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
            != ConnectionResult.SUCCESS
        ) {
            // Google Play services unavailable, fall back to Welvilor OTP
            otpMethod = "WELVILOR"
        }

        toolbar.setTitleTextColor(findColor(R.color.colorToolbarContent))

        // Set phone number from intent
        phoneNumber = intent?.extras?.getString("forgot_password_phone_number")
        // A missing extra leaves phoneNumber null and the field empty; the user then types the
        // number, and verifyPhoneNumber reads it back after validation.
        edit_text_phone_number.setText(phoneNumber)
        formatPhoneNumberEditTextUsingFocusChanged(edit_text_phone_number)

        setupListener()
        setupView()
    }

    private fun setupView() {
        // All layouts except the phone-number one start hidden, so the screen opens on the first
        // step.
        if (otpMethod != "FACEBOOK") {
            arrayOf(
                layout_info,
                layout_otp,
                layout_pin,
                layout_confirm_pin
            ).hideFields()

            layout_phone_number.showField()
        }
    }

    private fun setupListener() {
        // The first PIN is kept and the user is moved on to type it again.
        edit_text_pin.setOnPinEnteredListener {
            pin = it.trimToString()
            switchToConfirmPinScreen()
        }

        edit_text_confirm_pin.setOnPinEnteredListener {
            val confirmPin = it.trimToString()
            // If no first PIN was stored, a confirmation entry does nothing.
            pin?.let { pin ->
                if (pin.equals(confirmPin, ignoreCase = true)) {
                    performResetPassword()
                } else {
                    showErrorAlertDialog(getString(R.string.error_invalid_verify_pin),
                        action = {
                            switchToPinScreen()
                            clearPinFields()
                        })
                }
            }
        }

        // Both fields share one listener, so an editor action in either one acts like tapping
        // continue in the current state.
        edit_text_phone_number.setOnEditorActionListener(onEditorActionListener)
        edit_text_otp.setOnEditorActionListener(onEditorActionListener)

        button_continue.setOnClickListener { performContinue() }
        text_view_resend_otp.setOnClickListener { regenerateOTP() }
    }

    /**
     * runOnUiThread lets presenter and Firebase callbacks call this from any thread.
     */
    override fun setLoadingIndicator(active: Boolean, message: Int) {
        runOnUiThread {
            checkLoadingIndicator(active, message)
        }
    }

    override fun showErrorAlertDialog(
        message: CharSequence,
        title: CharSequence?,
        action: () -> Unit
    ) {
        runOnUiThread {
            showOkAlertDialog(message, title, action = action)
        }
    }

    override fun showErrorAlertDialog(
        throwable: Throwable,
        errorType: String,
        action: () -> Unit
    ) {
        // The interface's default handling runs first, then the mapped message is shown through
        // the CharSequence overload.
        super<ForgotPasswordView>.showErrorAlertDialog(throwable, errorType, action)
        showErrorAlertDialog(ErrorUtil.getErrorMessage(throwable, errorType), action = action)
    }

    override fun showGenericErrorAlertDialog() {
        // Dismissing this dialog clears every field and closes the screen, so an unexpected
        // failure ends the flow.
        showErrorAlertDialog(ErrorUtil.getErrorMessage("SIGN_UP", "-1"),
            action = {
                clearAllFields()
                finishForgotPasswordActivity()
            })
    }

    /**
     * The guest token is stored before verifyPhoneNumber runs, so it is already in preferences
     * when the phone-number request goes out.
     */
    override fun populateGuestToken(oauthAccessToken: OAuthAccessToken) {
        Preference.prefAccessToken = oauthAccessToken.accessToken
        deinitInjection()
        verifyPhoneNumber()
    }

    /**
     * Also empties the phone-number field, so after a failure the number has to be entered again.
     */
    override fun clearAllFields() {
        arrayOf<EditText?>(
            edit_text_phone_number,
            edit_text_pin,
            edit_text_confirm_pin,
            edit_text_otp
        ).clearTexts()
    }

    internal fun clearPinFields() {
        arrayOf<EditText?>(edit_text_pin, edit_text_confirm_pin).clearTexts()
    }

    override fun switchToPinScreen() {
        setTitle(R.string.title_create_pin)

        // Once state leaves the phone and OTP values, continue and editor actions do nothing, and
        // the PIN listener drives the next step.
        state = STATE_ENTER_PIN
        edit_text_pin.requestFocus()

        toolbar.setBackgroundColor(findColor(R.color.colorSecondaryF2F))
        layout_root.setBackgroundColor(findColor(R.color.colorWhite))

        layout_pin.showField()
        // Continue is hidden because PIN entry moves on through its own listener.
        arrayOf(
            button_continue,
            layout_phone_number,
            layout_confirm_pin,
            layout_otp,
            layout_info
        ).hideFields()
    }

    override fun switchToConfirmPinScreen() {
        setTitle(R.string.title_create_pin)

        state = STATE_ENTER_CONFIRMATION_PIN
        edit_text_confirm_pin.requestFocus()

        layout_confirm_pin.showField()
        arrayOf(
            button_continue,
            layout_phone_number,
            layout_pin,
            layout_otp,
            layout_info
        ).hideFields()
    }

    override fun switchToOTPScreen() {
        setTitle(R.string.title_enter_otp)

        state = STATE_ENTER_OTP
        edit_text_otp.requestFocus()

        arrayOf(layout_otp, button_continue).showFields()
        arrayOf(
            layout_phone_number,
            layout_pin,
            layout_confirm_pin
        ).hideFields()

        // The OTP step uses its own colours and turns continue into a verify button that stays
        // hidden until a full code is typed.
        toolbar.setBackgroundColor(findColor(R.color.colorVerificationToolbarBackground))
        layout_root.setBackgroundColor(findColor(R.color.colorOTPBackground))
        button_continue.setBackgroundResource(R.drawable.bg_border_secondary_button)
        button_continue.setTextColor(findColor(R.color.colorBTSecondaryTextColor))
        button_continue.setText(R.string.action_verify)
        button_continue.invisible()
        // Continue is visible only at exactly six characters. For example, five typed characters
        // hide it, the sixth shows it, and deleting one hides it again.
        edit_text_otp.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.length == 6) {
                        button_continue.visible()
                    } else {
                        button_continue.invisible()
                    }
                }
            }
        })
        // Keeps the finished code for verifyOTP, or for a WELVILOR reset request.
        edit_text_otp.setOnPinEnteredListener {
            otp = it.trimToString()
        }

        val fullText = getString(R.string.prompt_phone_number_otp_sent, phoneNumber)
        text_view_phone_number_otp_sent.setTextToSpanned(fullText)
    }

    override fun switchOTPToWelvilor() {
        otpMethod = "WELVILOR"
    }

    /**
     * The value stored as uid here becomes the credential for a FIREBASE reset.
     */
    override fun successVerifyOTPViaFirebase(uid: String) {
        Logger.i(uid)
        this.uid = uid
        switchToPinScreen()
    }

    /**
     * The number Account Kit verified replaces the typed one, so the reset request uses the
     * verified number.
     */
    override fun successVerifyOTPViaFacebook(phoneNumber: String) {
        Logger.i("facebookStartPhoneNumberVerification: $phoneNumber")
        this.phoneNumber = phoneNumber
        switchToPinScreen()
    }

    override fun showResend() {
        // For example, the first reported send shows the sent toast and sets the flag, and every
        // later call shows the resent toast.
        if (isOtpResent) {
            Toast.makeText(this, R.string.prompt_otp_resent, Toast.LENGTH_LONG)
                .show()
        } else {
            Toast.makeText(this, R.string.prompt_otp_sent, Toast.LENGTH_LONG)
                .show()
            isOtpResent = true
        }

        // Each call starts a new 30-second countdown that hides the resend link until it ends.
        resendTimerStart()
    }

    override fun showInvalidOTP() {
        button_continue.invisible()

        val message = getString(R.string.error_invalid_otp)
        // Clearing otp and uid on dismiss keeps a later WELVILOR or FIREBASE reset from reusing
        // the rejected value.
        showErrorAlertDialog(message, action = { otp = null; uid = null })
    }

    override fun finishForgotPasswordActivity() {
        finish()
    }

    override fun navigateToLogin() {
        navigation.navigateToLogin(this)
    }

    /**
     * Created on first use in setupListener. The action id is not checked, so any editor action
     * continues, and returning true consumes the event.
     */
    private val onEditorActionListener: TextView.OnEditorActionListener by lazy {
        TextView.OnEditorActionListener { _, actionId, _ ->
            performContinue()
            true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the Account Kit request uses this code; a result with no intent is ignored.
        if (requestCode == APP_REQUEST_CODE && data != null) { // confirm that this response matches your request
            val accountKitLoginResult: AccountKitLoginResult =
                data.getParcelableExtra("account_kit_log_in_result")
            // Without an authorization code nothing is sent. With one, the code is kept for a
            // FACEBOOK reset and first checked through the presenter.
            if (accountKitLoginResult.authorizationCode != null) {
                authCode = accountKitLoginResult.authorizationCode!!
                val requestModel =
                    VerifyAuthCodeRequestModel(authCode, "FORGOT_PASSWORD", "FACEBOOK")
                presenter.verifyAuthCode(requestModel)
            }
        }
    }

    /**
     * Returning null after finish keeps Up navigation from starting a parent activity; it only
     * closes this screen.
     */
    override fun getSupportParentActivityIntent(): Intent? {
        finish()
        return null
    }

    /**
     * Cancelling the timer here stops onTick from writing to views of a destroyed activity.
     */
    override fun onDestroy() {
        presenter.onDetachView()
        firebaseAuthHelper.signOut()
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Detaches the view from the presenter before the base class releases the injected graph.
     */
    override fun deinitInjection() {
        presenter.onDetachView()
        super.deinitInjection()
    }

    override fun toastMessage(message: CharSequence) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showSuccessResetPassword() {
        Toast.makeText(this, R.string.prompt_reset_password_success, Toast.LENGTH_LONG)
            .show()
    }

    /**
     * Sets up an Account Kit phone login that returns an authorization code rather than a token;
     * the code comes back in onActivityResult.
     */
    override fun facebookStartPhoneNumberVerification() {
        val intent = Intent(applicationContext, AccountKitActivity::class.java)
        val configurationBuilder =
            AccountKitConfiguration.AccountKitConfigurationBuilder(
                LoginType.PHONE, AccountKitActivity.ResponseType.CODE
            )

        val uiManager = UIManager(
            R.string.title_forgot_password,
            ButtonType.CONFIRM,
            ButtonType.CONTINUE,
            TextPosition.BELOW_BODY,
            R.style.AppTheme_AdvancedUi
        )
        configurationBuilder.setUIManager(uiManager)

        // Limits SMS delivery to the listed country and turns off reading the phone state.
        configurationBuilder.setSMSWhitelist(arrayOf("MY"))

        configurationBuilder.setReadPhoneStateEnabled(false)

        // Pre-fill the phone number, falling back to the Malaysian country code
        if ((phoneNumber == null) || (configurationBuilder.setInitialPhoneNumber(
                PhoneNumber(
                    "",
                    phoneNumber!!,
                    "MYS"
                )
            ) == null)
        ) {
            configurationBuilder.setInitialPhoneNumber(
                PhoneNumber(
                    "+60",
                    "",
                    "MYS"
                )
            )
        }

        intent.putExtra(
            AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION,
            configurationBuilder.build()
        )
        startActivityForResult(intent, APP_REQUEST_CODE)
    }

    override fun firebaseResendVerificationCode(phoneNumber: String) {
        // If verification fails, the OTP is generated through Welvilor instead. When a code is
        // reported sent, the resend toast and timer start. When it is not, the uid is requested
        // directly without a code being entered.
        firebaseAuthHelper.resendVerificationCode(phoneNumber,
            this,
            exception = { presenter.generateOTPViaWelvilor(phoneNumber) },
            codeSent = { isCodeSent ->
                if (isCodeSent) {
                    showResend()
                    setLoadingIndicator(false)
                } else {
                    getUidViaFirebase(firebaseAuthHelper)
                }
            })
    }

    /**
     * Handles callbacks the same way as firebaseResendVerificationCode, but for the first send
     * instead of a resend.
     */
    override fun firebaseStartPhoneNumberVerification(phoneNumber: String) {
        firebaseAuthHelper.startPhoneNumberVerification(phoneNumber,
            this,
            exception = { presenter.generateOTPViaWelvilor(phoneNumber) },
            codeSent = { isCodeSent ->
                if (isCodeSent) {
                    showResend()
                    setLoadingIndicator(false)
                } else {
                    getUidViaFirebase(firebaseAuthHelper)
                }
            })
    }

    /**
     * Signs in with the typed code. Success leads to the uid lookup, and failure turns into a
     * dialog.
     */
    override fun firebaseSubmitVerificationCode(code: String) {
        firebaseAuthHelper.submitVerificationCode(code, OnCompleteListener<AuthResult> {
            if (it.isSuccessful) {
                // User logged in
                getUidViaFirebase(firebaseAuthHelper)
            } else {
                setLoadingIndicator(false)
                // If the task fails without an exception, only the loading indicator is turned off
                // and no dialog appears.
                it.exception?.let { exception ->
                    Firebase.crashlytics.recordException(exception)

                    exception.printStackTrace()

                    // An invalid credential means a wrong code, so the invalid OTP dialog is shown
                    // and every field is cleared, the phone number included. Any other exception
                    // gets the generic dialog, which closes the screen.
                    when (exception) {
                        is FirebaseAuthInvalidCredentialsException ->
                            showInvalidOTP().also { clearAllFields() }
                        else -> showGenericErrorAlertDialog()
                    }
                }
            }
        })
    }

    private fun getUidViaFirebase(firebaseAuthHelper: FirebaseAuthHelper) {
        Logger.d("Getting user UID via Firebase")
        // The value from the token callback is used as the uid. A null value or the fallback path
        // both end in the generic dialog.
        firebaseAuthHelper.getIdToken(tokenCallback = {
            setLoadingIndicator(false)
            if (it != null) {
                successVerifyOTPViaFirebase(it)
            } else {
                showGenericErrorAlertDialog()
            }
        }, fallback = {
            setLoadingIndicator(false)
            showGenericErrorAlertDialog()
        })
    }

    private fun resendTimerStart() {
        text_view_timer.showField()
        text_view_resend_otp.hideField()
        // 30000 ms in total with a tick every 1000 ms, so the timer text updates about once a
        // second for 30 seconds before onFinish restores the resend link.
        timer = object : CountDownTimer(30000, 1000) {
            override fun onFinish() {
                resendTimerEnd()
            }

            override fun onTick(millisUntilFinished: Long) {
                val fullText =
                    getString(
                        R.string.prompt_otp_timer, millisUntilFinished.formatSecond()
                    )
                text_view_timer.setTextToSpanned(fullText)
            }

        }.start()
    }

    private fun resendTimerEnd() {
        text_view_resend_otp.showField()
        text_view_timer.hideField()
    }

    /**
     * The shown code never disables the button, so this check does not filter anything by itself.
     * In "WELVILOR" mode the OTP is not verified here. It goes to the PIN screen and is sent
     * later with the reset request.
     */
    private fun performContinue() {
        if (button_continue.isEnabled) {
            when (state) {
                // Starts the flow with the stored device id. The screen does not change here;
                // later steps arrive through presenter callbacks.
                STATE_VERIFY_PHONE_NUMBER -> {
                    presenter.initiateForgotPassword(Preference.prefUuid)
                }

                STATE_ENTER_OTP -> {
                    when (otpMethod) {
                        "FIREBASE" -> verifyOTP()
                        "WELVILOR" -> switchToPinScreen()
                    }
                }
            }
        }
    }

    /**
     * For FIREBASE and WELVILOR, the OTP screen is shown right after the request is made, without
     * waiting for the result.
     */
    override fun generateOTP() {
        isConnectedToInternet {
            // A null phoneNumber goes to Account Kit whatever otpMethod is; the number is then
            // typed in the Account Kit screen.
            phoneNumber?.let {
                when (otpMethod) {
                    "FIREBASE" -> {
                        presenter.generateOTPViaFirebase(it, false)
                        switchToOTPScreen()
                    }
                    "WELVILOR" -> {
                        presenter.generateOTPViaWelvilor(it)
                        switchToOTPScreen()
                    }
                    "FACEBOOK" -> {
                        facebookStartPhoneNumberVerification()
                    }

                }
            } ?: facebookStartPhoneNumberVerification()
        }
    }

    /**
     * Handler for the resend link. Only FIREBASE and WELVILOR resend, and true marks a Firebase
     * resend; FACEBOOK or a null number does nothing.
     */
    private fun regenerateOTP() {
        isConnectedToInternet {
            phoneNumber?.let {
                when (otpMethod) {
                    "WELVILOR" -> presenter.generateOTPViaWelvilor(it)
                    "FIREBASE" -> presenter.generateOTPViaFirebase(it, true)
                }
            }
        }
    }

    private fun verifyOTP() {
        // Does nothing until the OTP field has stored a complete entry in otp.
        otp?.let { otp ->
            isConnectedToInternet {
                    presenter.verifyOTPViaFirebase(otp)
            }
        }
    }

    private fun verifyPhoneNumber() {
        // Facebook Account Kit verifies the phone number itself
        if (otpMethod == "FACEBOOK") {
            generateOTP()
            return
        }
        formatPhoneNumberEditText(edit_text_phone_number)

        // Example: an 11- or 12-digit string passes if it starts with 601, then has one digit,
        // then 7 or 8 more. An empty field fails the first rule.
        val validation =
            Validation(input_layout_phone_number)
                .add(NotEmptyRule(R.string.error_field_required))
                .add(RegexRule("^601\\d\\d{7,8}$", R.string.error_phone_number))

        validator.setListener(object : Validator.OnValidateListener {
            override fun onValidateSuccess(values: List<String>) {
                // values[0] is the only validated field, the phone-number input, and it replaces
                // any number passed in the intent.
                phoneNumber = values[0]

                isConnectedToInternet {
                    phoneNumber?.let {
                        val requestModel =
                            VerifyPhoneNumberRequestModel(it, "FORGOT_PASSWORD", "FIREBASE")
                        presenter.verifyPhoneNumber(requestModel)
                    }
                }
            }

            override fun onValidateFailed() {

            }

        }).validate(validation)
    }

    /**
     * A request is sent only when the phone number and PIN are both non-empty and the current
     * method has its credential: uid for "FIREBASE", otp for "WELVILOR", authCode for
     * "FACEBOOK". Otherwise nothing is sent and the user sees no message.
     */
    internal fun performResetPassword() {
        isConnectedToInternet {
            // Stays null when any precondition is missing, and the final let then skips the
            // presenter call.
            var requestModel: ResetPasswordRequestModel? = null

            if (!phoneNumber.isNullOrEmpty() && !pin.isNullOrEmpty()) {
                when (otpMethod) {
                    "FIREBASE" -> {
                        uid?.let { uid ->
                            requestModel =
                                ResetPasswordRequestModel(
                                    phoneNumber!!,
                                    pin!!,
                                    uid,
                                    "FIREBASE"
                                )
                        }
                    }
                    "WELVILOR" -> {
                        otp?.let { otp ->
                            requestModel =
                                ResetPasswordRequestModel(
                                    phoneNumber!!,
                                    pin!!,
                                    otp,
                                    "WELVILOR"
                                )
                        }
                    }
                    "FACEBOOK" -> {
                        // authCode is lateinit, so reading it before onActivityResult sets it
                        // throws UninitializedPropertyAccessException.
                        requestModel =
                            ResetPasswordRequestModel(
                                phoneNumber!!,
                                pin!!,
                                authCode,
                                "FACEBOOK"
                            )
                    }
                }
            }

            requestModel?.let { presenter.performResetPassword(it) }
        }
    }
}
