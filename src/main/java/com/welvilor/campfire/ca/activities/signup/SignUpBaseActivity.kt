/*
 * Runs a multi-step sign-up screen as a small state machine. The phone number is validated, then a
 * membership id and NRIC may be collected, then a one-time code comes from Firebase phone auth,
 * the app's own service through the presenter, or Facebook Account Kit, and finally a PIN is
 * entered twice before the sign-up and login models go to SignUpPresenter. The `state` field
 * records which layout is showing and tells performContinue what Continue or the keyboard action
 * means, while each switchTo method swaps layouts and sets `state`. Values gathered along the way
 * are held in fields and combined in verifyPhoneNumberAndMembershipViaApi and performSignUp.
 * otpMethod picks the code channel and can change at runtime, and subclasses must supply the
 * membership-id format rule.
 */
package com.welvilor.campfire.ca.activities.signup

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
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
import com.welvilor.campfire.ca.BuildConfig
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.activities.signup.navigation.SignUpNavigation
import com.welvilor.campfire.ca.base.CustomBaseAppCompatActivity
import com.welvilor.campfire.ca.bundles.RequestCode
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule
import com.welvilor.campfire.ca.fragments.SignUpMembershipDialogFragment
import com.welvilor.campfire.ca.managers.AppShortcutManager
import com.welvilor.campfire.ca.managers.UIManager
import com.welvilor.campfire.ca.managers.UserManager
import com.welvilor.campfire.ca.tools.FirebaseAuthHelper
import com.welvilor.campfire.ca.tools.Preference
import com.welvilor.campfire.ca.util.ErrorUtil
import com.welvilor.campfire.ca.util.formatPhoneNumberEditText
import com.welvilor.campfire.ca.util.formatPhoneNumberEditTextUsingFocusChanged
import com.welvilor.domain.api.request.account.SignUpRequestModel
import com.welvilor.domain.api.request.account.VerifyAuthCodeRequestModel
import com.welvilor.domain.api.request.account.VerifyPhoneNumberRequestModel
import com.welvilor.domain.api.request.auth.LoginAsUserRequestModel
import com.welvilor.domain.entities.auth.OAuthAccessToken
import com.welvilor.presentation.activities.signup.mvp.SignUpPresenter
import com.welvilor.presentation.activities.signup.mvp.SignUpView
import io.github.calmenix.library.constant.EventBusType
import io.github.calmenix.library.kotlin.DefaultTextWatcher
import io.github.calmenix.library.kotlin.TAG
import io.github.calmenix.library.kotlin.findColor
import io.github.calmenix.library.kotlin.formatSecond
import io.github.calmenix.library.kotlin.clearTexts
import io.github.calmenix.library.kotlin.gone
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
import io.github.calmenix.validator.rules.BaseRule
import io.github.calmenix.validator.rules.common.NotEmptyRule
import io.github.calmenix.validator.rules.common.RegexRule
import kotlinx.android.synthetic.main.activity_sign_up.*
import java.util.Locale
import javax.inject.Inject

/**
 * Base screen shared by sign-up variants. It implements SignUpView so the injected presenter can
 * drive screen changes, errors and navigation. It is abstract only because getMembershipIdFormat
 * has to be provided.
 */
abstract class SignUpBaseActivity : CustomBaseAppCompatActivity(), SignUpView {

    companion object {
        /**
         * Request code for the Account Kit activity. onActivityResult matches it to read the
         * authorization code.
         */
        private const val APP_REQUEST_CODE = 99

        /**
         * Values for `state`. performContinue only handles phone number, membership and OTP. The
         * two PIN states are advanced by the PIN-entered listeners in setupListener, and their
         * screens hide the Continue button.
         */
        private const val STATE_VERIFY_PHONE_NUMBER = 0
        private const val STATE_VERIFY_MEMBERSHIP = 1
        private const val STATE_ENTER_PIN = 2
        private const val STATE_ENTER_CONFIRMATION_PIN = 3
        private const val STATE_ENTER_OTP = 4
    }

    /**
     * Opens other screens: invitation code entry, web pages and the main screen.
     */
    @Inject
    lateinit var navigation: SignUpNavigation

    @Inject
    lateinit var presenter: SignUpPresenter

    @Inject
    lateinit var firebaseAuthHelper: FirebaseAuthHelper


    /**
     * A single validator is shared by the phone and membership steps. Each step replaces its
     * listener before validating, so a step's success callback only sees the values from its own
     * Validation objects.
     */
    @Inject
    lateinit var validator: Validator

    /**
     * Starts on the phone-number step. Only the switchTo methods change it.
     */
    private var state = STATE_VERIFY_PHONE_NUMBER

    /**
     * Set by the phone validation or by the Account Kit result. generateOTP, regenerateOTP, the
     * verify API call and performSignUp all do nothing while it is null.
     */
    private var phoneNumber: String? = null

    /**
     * First PIN entry. It is compared with the confirmation entry before sign-up and is also used
     * as the login password.
     */
    internal var pin: String? = null

    /**
     * Firebase identity value from getUidViaFirebase. It becomes the verification code in a
     * FIREBASE sign-up, and showInvalidOTP clears it.
     */
    private var uid: String? = null

    /**
     * Code typed on the OTP screen, stored when all digits are entered. Firebase verification
     * submits it, and WELVILOR sign-up sends it as the verification code.
     */
    private var otp: String? = null

    private var membershipId: String? = null

    private var nric: String? = null

    /**
     * Countdown shown before the code can be resent. onDestroy cancels it so it cannot tick after
     * the views are gone.
     */
    private var timer: CountDownTimer? = null

    /**
     * False until the first code is sent. showResend uses it to pick between the sent and resent
     * toasts.
     */
    private var isOtpResent: Boolean = false


    /**
     * Optional invitation code sent with the verify and sign-up requests. A blank code from the
     * invitation screen is stored as null.
     */
    private var invitationCode: String? = null

    /**
     * True when the code came with the launching intent. That hides the edit button and stops taps
     * on the code from reopening the entry screen.
     */
    private var isInvitationCodePreFilled = false

    lateinit var accessToken: String

    /**
     * Account Kit authorization code. It is set in onActivityResult before the FACEBOOK sign-up
     * reads it.
     */
    lateinit var authCode: String

    lateinit var view: View

    /**
     * Decides the step after phone validation: COMPULSORY shows the membership screen, OPTIONAL
     * shows a dialog, ABSENT calls the API directly.
     */
    private var signUpMembership: String = "ABSENT"

    /**
     * When false, the NRIC field is hidden and no NRIC value is read or sent.
     */
    private var requiredNric: Boolean = BuildConfig.REQUIRED_ID_NO

    /**
     * Possible value: FIREBASE, WELVILOR, FACEBOOK
     */
    private var otpMethod = "FIREBASE"

    // ==========================================
    // SECTION: Override parent's function
    // ==========================================

    override fun getSupportParentActivityIntent(): Intent? {
        // Up navigation only closes this screen. Returning null means no parent activity is
        // launched.
        finish()
        return null
    }

    /**
     * Handles two results. The invitation-code screen returns a code to show. Account Kit returns
     * an authorization code, which is checked on the server before the PIN step.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result code for SignUpInvitationCodeActivity
        if (requestCode == RequestCode.ACTIVITY_SIGN_UP_INVITATION_CODE_REQUEST && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                data.extras?.getString("sign_up_invitation_code")?.let {
                    // A blank result clears the code. processInvitationCodeLayout then switches
                    // back to the layout without a code.
                    this.invitationCode = when {
                        it.isNotBlank() -> {
                            it
                        }
                        else -> {
                            null
                        }
                    }
                    processInvitationCodeLayout()
                }
            }
        }

        // Result code for Account Kit activity
        if (requestCode == APP_REQUEST_CODE && data != null) {
            val result =
                data.getParcelableExtra<AccountKitLoginResult>("account_kit_log_in_result")!!
            // If the login produced no authorization code, nothing is verified and the user stays
            // on the current screen.
            val authorizationCode = result.authorizationCode ?: return
            authCode = authorizationCode
            val model = VerifyAuthCodeRequestModel(
                authorizationCode = authCode, process = "SIGNUP",
                verificationType = "FACEBOOK", invitationCode = invitationCode
            )
            // The presenter checks the code against the server using the SIGNUP process and any
            // invitation code.
            presenter.verifyAuthCode(model)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Detaches the presenter, signs out the Firebase session used only for phone verification, and
     * stops the resend countdown.
     */
    override fun onDestroy() {
        presenter.onDetachView()
        firebaseAuthHelper.signOut()

        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Builds this activity's dependency graph from the application's component. The cast requires
     * the application class to be Welvilor.
     */
    override fun instantiateComponent(): ActivityComponent {
        return DaggerActivityComponent.builder()
            .appComponent((application as Welvilor).appComponent)
            .activityModule(ActivityModule(this))
            .build()
    }

    /**
     * Detaching the presenter here means later view calls from the presenter are not delivered to
     * this screen.
     */
    override fun deinitInjection() {
        presenter.onDetachView()
        super.deinitInjection()
    }

    override fun getToolbar(): Toolbar {
        return findViewById(R.id.toolbar)
    }

    /**
     * Returning null means this screen declares no event bus type.
     */
    override fun getEventBusType(): EventBusType? {
        return null
    }

    override fun getResLayout(): Int = R.layout.activity_sign_up

    override fun requiredDisplayHomeAsUp(): Boolean = true

    /**
     * Setup order matters. otpMethod must be final before setupView and the phone formatting check
     * it, and the listeners are attached before the invitation code layout is filled.
     */
    override fun init() {
        val googleService = GoogleApiAvailability.getInstance()
        // Fall back to our own OTP service when Google Play services are missing
        if (googleService.isGooglePlayServicesAvailable(this) != ConnectionResult.SUCCESS) {
            otpMethod = "WELVILOR"
        }

        toolbar.setTitleTextColor(findColor(R.color.colorToolbarContent))

        if (otpMethod != "FACEBOOK") {
            formatPhoneNumberEditTextUsingFocusChanged(edit_text_phone_number)
        }

        setupView()
        setupListener()
        processInvitationCode()
    }

    /**
     * Wrapped in runOnUiThread so the presenter and Firebase callbacks can call it from any
     * thread.
     */
    override fun setLoadingIndicator(active: Boolean, message: Int) {
        runOnUiThread {
            checkLoadingIndicator(active, message)
        }
    }

    /**
     * Posts an OK dialog on the UI thread. The action runs when the dialog is confirmed.
     */
    override fun showErrorAlertDialog(
        message: CharSequence,
        title: CharSequence?,
        action: () -> Unit
    ) {
        runOnUiThread {
            showOkAlertDialog(
                message = message,
                title = title,
                action = action
            )
        }
    }

    override fun showErrorAlertDialog(throwable: Throwable, errorType: String) {
        super<SignUpView>.showErrorAlertDialog(throwable, errorType)
    }

    /**
     * Runs the interface default first, then shows the message that ErrorUtil derives from the
     * throwable and error type.
     */
    override fun showErrorAlertDialog(throwable: Throwable, errorType: String, action: () -> Unit) {
        super<SignUpView>.showErrorAlertDialog(throwable, errorType, action)

        val errorMessage = ErrorUtil.getErrorMessage(throwable, errorType)

        showErrorAlertDialog(
            message = errorMessage,
            action = action
        )
    }

    /**
     * Shows the fixed sign-up error message. Confirming clears every field and closes the screen,
     * so the flow has to start again.
     */
    override fun showGenericErrorAlertDialog() {
        showErrorAlertDialog(
            message = ErrorUtil.getErrorMessage("SIGN_UP", "-1"),
            action = {
                clearAllFields()
                finishSignUpActivity()
            }
        )
    }

    // ==========================================
    // SECTION: SignUp View's function
    // ==========================================
    override fun populateGuestToken(oauthAccessToken: OAuthAccessToken) {
        // Saves the guest access token, then continues with phone validation, or with Account Kit
        // when that method is active.
        Preference.prefAccessToken = oauthAccessToken.accessToken
        deinitInjection()

        if (otpMethod != "FACEBOOK") {
            verifyPhoneNumberAndMembership()
        } else {
            generateOTP()
        }
    }

    /**
     * Asks Firebase to send the code again. Any failure falls back to the presenter's own service
     * with the same number.
     */
    override fun firebaseResendVerificationCode(phoneNumber: String) {
        firebaseAuthHelper.resendVerificationCode(
            phoneNumber,
            this,
            // onFailedToVerify
            {
                presenter.generateOTPViaWelvilor(phoneNumber)
            },
            // onCompleted
            {
                // True means a code was sent: the resend toast and countdown are shown. False
                // means no code needs typing, so the uid is fetched at once.
                if (it) {
                    showResend()
                    setLoadingIndicator(false)
                } else {
                    getUidViaFirebase(firebaseAuthHelper)
                }
            }
        )
    }

    /**
     * Same callback handling as firebaseResendVerificationCode, but starts a fresh verification
     * for the number.
     */
    override fun firebaseStartPhoneNumberVerification(phoneNumber: String) {
        firebaseAuthHelper.startPhoneNumberVerification(
            phoneNumber = phoneNumber,
            activity = this,
            exception = {
                presenter.generateOTPViaWelvilor(phoneNumber)
            },
            codeSent = {
                if (it) {
                    showResend()
                    setLoadingIndicator(false)
                } else {
                    getUidViaFirebase(firebaseAuthHelper)
                }
            }
        )
    }

    /**
     * Opens Account Kit in phone mode with the CODE response type. The result comes back through
     * onActivityResult under APP_REQUEST_CODE.
     */
    override fun facebookStartPhoneNumberVerification() {
        val intent = Intent(applicationContext, AccountKitActivity::class.java)
        val configurationBuilder = AccountKitConfiguration.AccountKitConfigurationBuilder(
            LoginType.PHONE,
            AccountKitActivity.ResponseType.CODE
        )

        // Configuring UI theme
        configurationBuilder.setUIManager(
            UIManager(
                R.string.title_sign_up,
                ButtonType.CONFIRM,
                ButtonType.CONTINUE,
                TextPosition.BELOW_BODY,
                R.style.AppTheme_AdvancedUi
            )
        )

        // Restrict the SMS whitelist country
        configurationBuilder.setSMSWhitelist(arrayOf("MY"))

        // Disable reading SIM card information
        configurationBuilder.setReadPhoneStateEnabled(false)

        // Set the initial phone number value
        configurationBuilder.setInitialPhoneNumber(PhoneNumber("+60", "", "MYS"))

        intent.putExtra(AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION, configurationBuilder.build())
        startActivityForResult(intent, APP_REQUEST_CODE)
    }

    /**
     * Success leads to fetching the uid, which then moves to the PIN screen. On failure, the
     * loading indicator is removed and the error is recorded.
     */
    override fun firebaseSubmitVerificationCode(code: String) {
        firebaseAuthHelper.submitVerificationCode(
            code,
            // onCompleted
            OnCompleteListener<AuthResult> {
                if (it.isSuccessful) {
                    getUidViaFirebase(firebaseAuthHelper)
                } else {
                    setLoadingIndicator(false)

                    if (it.exception != null) {
                        Firebase.crashlytics.recordException(it.exception!!)
                        it.exception!!.printStackTrace()

                        // A wrong code shows the invalid-OTP dialog and empties the inputs. Any
                        // other failure shows the generic dialog, which ends the screen.
                        if (it.exception is FirebaseAuthInvalidCredentialsException) {
                            showInvalidOTP()
                            clearAllFields()
                        } else {
                            showGenericErrorAlertDialog()
                        }
                    }
                }
            }
        )
    }

    /**
     * Empties all six inputs across every step. Values already copied into fields such as
     * phoneNumber or pin are not changed.
     */
    override fun clearAllFields() {
        clearTexts(
            edit_text_phone_number,
            edit_text_membership,
            edit_text_nric,
            edit_text_pin,
            edit_text_confirm_pin,
            edit_text_otp
        )
    }

    /**
     * Used when the confirmation does not match the first PIN, so both entries start empty.
     */
    internal fun clearPinFields() {
        clearTexts(edit_text_pin, edit_text_confirm_pin)
    }

    /**
     * The NRIC input is hidden when not required, which matches verifyMembershipId adding its rule
     * and reading its value only in that case.
     */
    override fun switchToMembershipScreen() {
        setTitle(R.string.title_membership_id)

        state =
            STATE_VERIFY_MEMBERSHIP

        showFields(layout_membership, button_continue)
        hideFields(
            layout_tnc,
            layout_phone_number,
            layout_pin,
            layout_confirm_pin,
            layout_otp
        )

        if (!requiredNric) {
            input_layout_nric.hideField()
        }
    }

    /**
     * Forces the keyboard to stay open, since PIN entry has no Continue button and advances only
     * through the PIN-entered listener.
     */
    override fun switchToPinScreen() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        setTitle(R.string.title_create_pin)

        state =
            STATE_ENTER_PIN
        layout_pin.showField()
        hideFields(
            layout_info,
            layout_tnc,
            button_continue,
            layout_phone_number,
            layout_confirm_pin,
            layout_membership,
            layout_otp
        )
        toolbar.setBackgroundColor(findColor(R.color.colorSecondaryF2F))
        layout_root.setBackgroundColor(findColor(R.color.colorWhite))
        Logger.d(edit_text_pin.isFocused)

        // Make sure the PIN field has focus so the keyboard shows
        if (!edit_text_pin.isFocused) {
            edit_text_pin.requestFocus()
        }
    }

    /**
     * The first PIN is already stored in `pin`. This screen only collects the second entry for
     * comparison.
     */
    override fun switchToConfirmPinScreen() {
        setTitle(R.string.title_create_pin)

        state =
            STATE_ENTER_CONFIRMATION_PIN

        layout_confirm_pin.showField()
        hideFields(
            layout_info,
            layout_tnc,
            button_continue,
            layout_phone_number,
            layout_membership,
            layout_pin,
            layout_otp
        )

        // Make sure the confirm PIN field has focus so the keyboard shows
        if (!edit_text_confirm_pin.isFocused) {
            edit_text_confirm_pin.requestFocus()
        }
    }

    /**
     * Styles the OTP layout and starts Continue hidden. Continue appears once the code is six
     * characters long.
     */
    override fun switchToOTPScreen() {
        edit_text_otp.requestFocus()

        setTitle(R.string.title_enter_otp)
        state =
            STATE_ENTER_OTP

        showFields(layout_otp, button_continue)
        hideFields(
            layout_tnc,
            layout_phone_number,
            layout_pin,
            layout_confirm_pin,
            layout_membership
        )

        toolbar.setBackgroundColor(findColor(R.color.colorVerificationToolbarBackground))
        layout_root.setBackgroundColor(findColor(R.color.colorOTPBackground))
        button_continue.setBackgroundResource(R.drawable.bg_border_secondary_button)
        button_continue.setTextColor(findColor(R.color.colorBTSecondaryTextColor))
        button_continue.setText(R.string.action_verify)
        button_continue.invisible()

        edit_text_otp.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // For example, five characters keep Continue invisible, and the sixth makes it
                    // visible. Deleting one hides it again.
                    if (s.length == 6) {
                        button_continue.visible()
                    } else {
                        button_continue.invisible()
                    }
                }
            }
        })
        // The code is stored only when the PIN view reports the full code entered. Typing alone
        // does not update `otp`.
        edit_text_otp.setOnPinEnteredListener {
            otp = it.trimToString()
        }

        // Shows the number the code went to, taken from phoneNumber at the time this screen opens.
        text_view_phone_number_otp_sent
            .setTextToSpanned(
                getString(
                    R.string.prompt_phone_number_otp_sent,
                    phoneNumber
                )
            )
    }

    /**
     * Called so later generate, resend and sign-up calls use the WELVILOR branch instead of
     * Firebase.
     */
    override fun switchOTPToWelvilor() {
        otpMethod = "WELVILOR"
    }


    /**
     * Stores the Firebase uid as the verification code for sign-up, then opens PIN entry.
     */
    override fun successVerifyOTPViaFirebase(uid: String) {
        Logger.d(uid)
        this.uid = uid
        switchToPinScreen()
    }

    /**
     * The number comes from the Account Kit verification. It must be set here because
     * performSignUp requires a non-empty phoneNumber.
     */
    override fun successVerifyOTPViaFacebook(phoneNumber: String) {
        Logger.i("facebookStartPhoneNumberVerification: $phoneNumber")
        this.phoneNumber = phoneNumber
        switchToPinScreen()
    }


    /**
     * The first call shows the sent toast and sets isOtpResent, so later calls show the resent
     * toast. Every call restarts the countdown.
     */
    override fun showResend() {
        if (isOtpResent) {
            Toast.makeText(this, R.string.prompt_otp_resent, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(this, R.string.prompt_otp_sent, Toast.LENGTH_LONG).show()
            isOtpResent = true
        }

        resendTimerStart()
    }

    /**
     * Confirming clears otp and uid so a later sign-up cannot reuse the rejected values.
     */
    override fun showInvalidOTP() {
        button_continue.invisible()
        showErrorAlertDialog(
            message = getString(R.string.error_invalid_otp),
            action = {
                otp = null
                uid = null
            }
        )
    }

    override fun finishSignUpActivity() {
        finish()
    }

    /**
     * Saves the phone number and token for the session, creates app shortcuts, detaches the
     * presenter, then opens the main screen.
     */
    override fun navigateToMain(phoneNumber: String, token: OAuthAccessToken) {
        Preference.prefPhoneNumber = phoneNumber
        UserManager.token = token
        AppShortcutManager.createAppShortcuts(this)
        deinitInjection()
        navigation.navigateToMain(this)
    }


    // ==========================================
    // SECTION: Private function
    // ==========================================


    private fun setupView() {
        // For non-Account-Kit methods, the phone input replaces the info layout.
        if (otpMethod != "FACEBOOK") {
            layout_info.hideField()
            input_layout_phone_number.showField()
        }

        edit_text_pin.isFocusable = true
        edit_text_confirm_pin.isFocusable = true

        edit_text_pin.isFocusableInTouchMode = true
        edit_text_confirm_pin.isFocusableInTouchMode = true
    }

    private fun setupListener() {
        // When the first PIN is complete, it is stored and the confirmation screen opens.
        edit_text_pin.setOnPinEnteredListener {
            this.pin = it.trimToString()
            switchToConfirmPinScreen()
        }
        // Sign up once both PINs match, otherwise start the PIN entry again
        edit_text_confirm_pin.setOnPinEnteredListener {
            if (pin == it.trimToString()) {
                performSignUp()
            } else {
                clearPinFields()
                switchToPinScreen()
            }
        }

        // The same action handler is used for the phone, NRIC and OTP inputs. It always returns
        // true, so the keyboard action is treated as handled, and performContinue decides what
        // happens from `state`.
        val onEditorActionListener = object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                performContinue()
                return true
            }
        }
        edit_text_phone_number.setOnEditorActionListener(onEditorActionListener)
        edit_text_nric.setOnEditorActionListener(onEditorActionListener)
        edit_text_otp.setOnEditorActionListener(onEditorActionListener)

        text_view_enter_invitation_code.setOnClickListener {
            navigation.navigateToSignUpInvitationCode(this)
        }
        text_view_invitation_code.setOnClickListener {
            // A code that came with the launching intent cannot be changed. The edit button is
            // hidden in that case too.
            if (!isInvitationCodePreFilled) {
                navigation.navigateToSignUpInvitationCode(this, this.invitationCode)
            }
        }
        button_edit.setOnClickListener {
            navigation.navigateToSignUpInvitationCode(this, this.invitationCode)
        }
        button_continue.setOnClickListener {
            performContinue()
        }
        text_view_resend_otp.setOnClickListener {
            regenerateOTP()
        }
        text_view_terms_of_use.setOnClickListener {
            val title = getString(R.string.prompt_terms_of_use)
            val url = "https://app.signup-portal.example/terms-of-use/"
            navigation.navigateToWebView(this, title, url)
        }
        text_view_privacy_policy.setOnClickListener {
            val title = getString(R.string.prompt_privacy_policy)
            val url = "https://app.signup-portal.example/privacy-policy/"
            navigation.navigateToWebView(this, title, url)
        }
    }

    /**
     * Takes the parameter instead of the field so callers pass the helper they are already using.
     * A null token or a failure shows the generic dialog, which closes the screen.
     */
    private fun getUidViaFirebase(firebaseAuthHelper: FirebaseAuthHelper) {
        Logger.d("Getting user UID via Firebase")
        firebaseAuthHelper.getIdToken(
            // onSuccess
            {
                setLoadingIndicator(false)

                if (it != null) {
                    successVerifyOTPViaFirebase(it)
                } else {
                    showGenericErrorAlertDialog()
                }
            },

            // onFailed
            {
                setLoadingIndicator(false)
                showGenericErrorAlertDialog()
            }
        )
    }

    /**
     * Both invitation layouts start hidden. When the REQUIRED_MGM flag is off, they stay hidden
     * and no code is shown.
     */
    private fun processInvitationCode() {
        layout_with_invitation_code.gone()
        layout_without_invitation_code.gone()

        if (BuildConfig.REQUIRED_MGM) {
            intent.extras?.getString("sign_up_invitation_code")?.let {
                this.invitationCode = it
                this.isInvitationCodePreFilled = true
            }
            processInvitationCodeLayout()
        }
    }

    /**
     * For example, code "ABC" shows the with-code layout with "ABC" and the edit button unless the
     * code was pre-filled. A null code shows only the without-code layout.
     */
    private fun processInvitationCodeLayout() {
        invitationCode?.let {
            layout_with_invitation_code.visible()
            layout_without_invitation_code.gone()
            button_edit.visibility = if (isInvitationCodePreFilled) View.GONE else View.VISIBLE
            text_view_invitation_code.text = it
        } ?: run {
            layout_with_invitation_code.gone()
            layout_without_invitation_code.visible()
        }
    }

    /**
     * Hides the resend link and counts down 30000 ms in 1000 ms ticks. Each tick shows the
     * remaining time, and the resend link returns when it finishes.
     */
    private fun resendTimerStart() {
        text_view_timer.showField()
        text_view_resend_otp.hideField()

        timer = object : CountDownTimer(30000, 1000) {
            override fun onFinish() {
                resendTimerEnd()
            }

            override fun onTick(millisUntilFinished: Long) {
                text_view_timer.setTextToSpanned(
                    getString(
                        R.string.prompt_otp_timer,
                        millisUntilFinished.formatSecond()
                    )
                )
            }
        }.start()
    }

    private fun resendTimerEnd() {
        text_view_resend_otp.showField()
        text_view_timer.hideField()
    }

    /**
     * Continue and keyboard actions are ignored while the button is disabled. Otherwise the action
     * depends on `state`.
     */
    private fun performContinue() {
        val button = button_continue

        if (button.isEnabled) {
            when (state) {
                STATE_VERIFY_PHONE_NUMBER -> {
                    // The age confirmation must be accepted before the presenter starts sign-up
                    // with the stored device uuid.
                    val title = getString(R.string.prompt_ack_age_title)
                    val message = getString(R.string.prompt_ack_age_message)
                    showOkAlertDialog(
                        message,
                        title,
                        R.string.action_confirm,
                        true,
                        {
                            presenter.initiateSignUp(Preference.prefUuid)
                        }
                    )
                }
                STATE_VERIFY_MEMBERSHIP -> {
                    verifyMembershipId()
                }
                STATE_ENTER_OTP -> {
                    // Firebase checks the code now. A WELVILOR code is only checked as part of the
                    // sign-up request, so the flow goes straight to PIN entry.
                    when (otpMethod) {
                        "FIREBASE" -> {
                            verifyOTP()
                        }
                        "WELVILOR" -> {
                            switchToPinScreen()
                        }
                    }
                }
            }
        }
    }

    //  ===================================================
    //  SECTION: Perform API Processing Related Fields
    //  ===================================================

    private fun verifyPhoneNumberAndMembership() {
        // Formats the input before validation, so the regex sees the formatted value.
        formatPhoneNumberEditText(edit_text_phone_number)

        val validation = Validation(input_layout_phone_number)
            .add(NotEmptyRule(R.string.error_field_required))
            .add(RegexRule("^601\\d\\d{7,8}$", R.string.error_phone_number))

        validator.setListener(object : Validator.OnValidateListener {
            override fun onValidateSuccess(values: List<String>) {
                // values[0] is the phone input, because it is the only Validation passed here.
                phoneNumber = values[0]
                verifySignUpMembership()
            }

            override fun onValidateFailed() {

            }

        }).validate(validation)
    }

    // Decide the next step by whether a membership is needed to sign up
    private fun verifySignUpMembership() {
        when (signUpMembership) {
            "COMPULSORY" -> {
                switchToMembershipScreen()
            }
            "OPTIONAL" -> {
                showSignUpMembershipDialogFragment()
            }
            "ABSENT" -> {
                // ABSENT skips membership and goes straight to the server check.
                verifyPhoneNumberAndMembershipViaApi()
            }
        }
    }

    /**
     * Shown for the OPTIONAL membership case.
     */
    private fun showSignUpMembershipDialogFragment() {
        val fragment = SignUpMembershipDialogFragment.newInstance()

        fragment.show(supportFragmentManager, SignUpMembershipDialogFragment.TAG)
    }

    private fun verifyMembershipId() {
        val validation = Validation(input_layout_membership)
            .add(NotEmptyRule(R.string.error_field_required))
        // A subclass may return null, which leaves the membership id with only the required-field
        // check.
        getMembershipIdFormat()?.apply {
            validation.add(this)
        }

        val nricValidation = Validation(input_layout_nric)
        if (requiredNric) {
            nricValidation.add(NotEmptyRule(R.string.error_field_required))
        }

        validator.setListener(object : Validator.OnValidateListener {
            override fun onValidateSuccess(values: List<String>) {
                // Values come back in the order the Validations were passed: membership first,
                // then NRIC.
                membershipId = values[0]

                if (requiredNric) {
                    nric = values[1]
                }

                verifyPhoneNumberAndMembershipViaApi()
            }

            override fun onValidateFailed() {

            }

        }).validate(validation, nricValidation)
    }

    /**
     * Public so code outside this class can continue the flow. Internet access is checked first,
     * and nothing is sent without a phone number. The presenter receives the number, membership
     * id, NRIC and invitation code.
     */
    fun verifyPhoneNumberAndMembershipViaApi() {
        isConnectedToInternet {
            phoneNumber?.let {
                val model = VerifyPhoneNumberRequestModel(
                    mobileNo = it,
                    process = "SIGNUP",
                    verificationType = "FIREBASE",
                    mlu = membershipId,
                    idNo = nric,
                    invitationCode = invitationCode
                )
                presenter.verifyPhoneNumberAndMembership(model)
            }
        }
    }

    /**
     * Does nothing until a full code has been entered. The loading indicator is cleared by the
     * Firebase callbacks.
     */
    private fun verifyOTP() {
        otp?.let {
            isConnectedToInternet {
                setLoadingIndicator(true)
                firebaseSubmitVerificationCode(it)
            }
        }
    }

    /**
     * Account Kit collects the number itself. The other methods need phoneNumber, ask the
     * presenter to send the code, and open the OTP screen immediately.
     */
    override fun generateOTP() {

        isConnectedToInternet {
            if (otpMethod == "FACEBOOK") {
                facebookStartPhoneNumberVerification()
            } else {
                phoneNumber?.let {
                    when (otpMethod) {
                        "WELVILOR" -> {
                            presenter.generateOTPViaWelvilor(it)
                            switchToOTPScreen()
                        }
                        "FIREBASE" -> {
                            presenter.generateOTPViaFirebase(it, isResend = false)
                            switchToOTPScreen()
                        }
                    }
                }
            }
        }

    }

    /**
     * Used by the resend link once the countdown ends. The screen stays on OTP entry, and Firebase
     * is told this is a resend.
     */
    private fun regenerateOTP() {
        isConnectedToInternet {
            phoneNumber?.let {
                when (otpMethod) {
                    "WELVILOR" -> {
                        presenter.generateOTPViaWelvilor(it)
                    }
                    "FIREBASE" -> {
                        presenter.generateOTPViaFirebase(it, isResend = true)
                    }
                }
            }
        }
    }

    internal fun performSignUp() {
        isConnectedToInternet {
            // Sign-up only proceeds with a non-empty phone number and PIN. The model stays null,
            // and nothing is sent, when the chosen method's code is missing: uid for FIREBASE, otp
            // for WELVILOR, or an unrecognised method.
            if (phoneNumber.isNullOrEmpty().not() && pin.isNullOrEmpty().not()) {
                val model: SignUpRequestModel? = when (otpMethod) {
                    "FACEBOOK" -> {
                        SignUpRequestModel(
                            login = phoneNumber!!,
                            password = pin!!,
                            verificationType = "FACEBOOK",
                            verificationCode = authCode,
                            mlu = membershipId?.lowercase(Locale.getDefault()),
                            idNo = nric?.lowercase(Locale.getDefault()),
                            invitationCode = invitationCode
                        )
                    }
                    "FIREBASE" -> {
                        uid?.let {
                            SignUpRequestModel(
                                login = phoneNumber!!,
                                password = pin!!,
                                verificationType = "FIREBASE",
                                verificationCode = it,
                                mlu = membershipId?.lowercase(Locale.getDefault()),
                                idNo = nric?.lowercase(Locale.getDefault()),
                                invitationCode = invitationCode
                            )
                        }
                    }
                    "WELVILOR" -> {
                        // The WELVILOR request also lowercases the phone number, which leaves
                        // digits unchanged. Membership id and NRIC are lowercased for every
                        // method.
                        otp?.let {
                            SignUpRequestModel(
                                login = phoneNumber!!.lowercase(Locale.getDefault()),
                                password = pin!!,
                                verificationType = "WELVILOR",
                                verificationCode = it,
                                mlu = membershipId?.lowercase(Locale.getDefault()),
                                idNo = nric?.lowercase(Locale.getDefault()),
                                invitationCode = invitationCode
                            )
                        }
                    }
                    else -> null
                }

                // The login model reuses the same phone number, PIN and stored device uuid, and
                // the presenter receives both models together.
                model?.apply {
                    val loginModel = LoginAsUserRequestModel(
                        username = phoneNumber!!,
                        password = pin!!,
                        uuid = Preference.prefUuid
                    )
                    presenter.performSignUp(
                        signUpModel = this,
                        loginModel = loginModel
                    )
                }
            }
        }
    }

    /**
     * Returns the format rule a subclass applies to the membership id, or null when only the
     * required-field check applies.
     */
    abstract fun getMembershipIdFormat(): BaseRule?

    override fun toastMessage(message: CharSequence) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
}
