/*
 * Drives a two-step login screen where the user first enters a phone number, which is checked
 * while typing and again on continue, and then enters a PIN that sends the login request. A single
 * state field records which step is shown, and back, up and continue all branch on it. The
 * phoneNumber field carries the accepted number from the first step into the PIN screen and the
 * login model. The presenter reports progress, failure and success through the LoginView
 * overrides. On success the number and token are stored before navigation.
 */
package com.welvilor.campfire.ca.activities.login

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.alimuzaffar.lib.pin.PinEntryEditText
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.activities.login.navigation.LoginNavigation
import com.welvilor.campfire.ca.base.CustomBaseAppCompatActivity
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule
import com.welvilor.campfire.ca.managers.AppShortcutManager
import com.welvilor.campfire.ca.managers.UserManager
import com.welvilor.campfire.ca.tools.Preference
import com.welvilor.campfire.ca.util.animateVisibilityAlphaTranslation
import com.welvilor.campfire.ca.util.ErrorUtil
import com.welvilor.campfire.ca.util.formatPhoneNumberEditText
import com.welvilor.campfire.ca.util.validatePhoneNumber
import com.welvilor.domain.api.request.auth.LoginAsUserRequestModel
import com.welvilor.domain.entities.auth.OAuthAccessToken
import com.welvilor.presentation.activities.login.mvp.LoginPresenter
import com.welvilor.presentation.activities.login.mvp.LoginView
import io.github.calmenix.library.constant.EventBusType
import io.github.calmenix.library.kotlin.DefaultTextWatcher
import io.github.calmenix.library.kotlin.clearTexts
import io.github.calmenix.library.kotlin.disable
import io.github.calmenix.library.kotlin.enable
import io.github.calmenix.library.kotlin.findColor
import io.github.calmenix.library.kotlin.then
import io.github.calmenix.library.kotlin.trimToString
import io.github.calmenix.validator.Validation
import io.github.calmenix.validator.Validator
import io.github.calmenix.validator.rules.common.NotEmptyRule
import io.github.calmenix.validator.rules.common.RegexRule
import javax.inject.Inject

abstract class LoginBaseActivity : CustomBaseAppCompatActivity(), LoginView {

    @Inject
    lateinit var presenter: LoginPresenter

    @Inject
    lateinit var navigation: LoginNavigation

    @Inject
    lateinit var validator: Validator

    companion object {
        /**
         * Step markers held in state; backPressed and performContinue react only to these two
         * values.
         */
        private const val STATE_VERIFY_PHONE_NUMBER = 0
        private const val STATE_ENTER_PIN = 1
    }

    /**
     * Last accepted number, set by the text watcher on each valid edit and again by successful
     * validation. It is then shown on the PIN screen and sent with the login, and it stays null
     * until a valid number has been typed.
     */
    private var phoneNumber: String? = null
    private var state = STATE_VERIFY_PHONE_NUMBER


    //region Override Methods
    override fun onBackPressed() {
        // Back goes through the state check, so the PIN step returns to the phone step instead of
        // closing the screen.
        backPressed()
    }

    override fun getSupportParentActivityIntent(): Intent? {
        // The toolbar up arrow reuses the same back handling, and returning null gives the
        // framework no parent Intent to navigate to.
        backPressed()
        return null
    }

    override fun onDestroy() {
        presenter.onDetachView()
        super.onDestroy()
    }

    override fun instantiateComponent(): ActivityComponent {
        return DaggerActivityComponent.builder()
            .appComponent((application as Welvilor).appComponent)
            .activityModule(ActivityModule(this))
            .build()
    }

    override fun deinitInjection() {
        // Detaches the presenter from this view; navigateToMain runs this before leaving, and
        // onDestroy calls onDetachView again afterwards.
        presenter.onDetachView()
        super.deinitInjection()
    }

    override fun getResLayout(): Int {
        return R.layout.activity_login
    }

    override fun getEventBusType(): EventBusType? {
        return null
    }

    override fun getToolbar(): Toolbar {
        return findViewById(R.id.toolbar)
    }

    override fun requiredDisplayHomeAsUp(): Boolean {
        return true
    }

    override fun init() {
        findViewById<Toolbar>(R.id.toolbar).setTitleTextColor(
            findColor(
                R.color.colorToolbarContent
            )
        )

        // Listeners are attached before the saved number is filled in. That way setText below
        // fires the text watcher, which enables continue and stores phoneNumber when the saved
        // value is valid.
        setupListener()

        with(Preference.prefPhoneNumber) {
            // An empty saved value leaves the field blank, and the watcher does not run.
            if (isNotEmpty()) {
                findViewById<TextInputEditText>(R.id.edit_text_phone_number).apply {
                    setText(this@with)
                    // Puts the cursor after the last character so typing continues at the end.
                    setSelection(this@with.length)
                }
            }
        }

        findViewById<TextInputEditText>(R.id.edit_text_phone_number).apply {
            isFocusable = true
            isFocusableInTouchMode = true
        }

        findViewById<PinEntryEditText>(R.id.edit_text_pin).apply {
            isFocusable = true
            isFocusableInTouchMode = true
        }

        // Focus is requested only when missing, so the phone field is active on first show.
        if (!findViewById<TextInputEditText>(R.id.edit_text_phone_number).isFocused) {
            findViewById<TextInputEditText>(R.id.edit_text_phone_number).requestFocus()
        }
    }

    override fun setLoadingIndicator(active: Boolean, @StringRes message: Int) {
        checkLoadingIndicator(active, message)
    }

    override fun showErrorAlertDialog(message: CharSequence, title: CharSequence?, onClickOk: () -> Unit) {
        showOkAlertDialog(message, title, action = onClickOk)
    }

    override fun switchToPhoneNumberScreen() {
        setTitle(R.string.title_log_in)
        // The state changes first so that a later back press closes the screen instead of
        // switching again.
        state = STATE_VERIFY_PHONE_NUMBER

        if (!findViewById<TextInputEditText>(R.id.edit_text_phone_number).isFocused) {
            findViewById<TextInputEditText>(R.id.edit_text_phone_number).requestFocus()
        }

        // Hides the PIN layout and reveals the phone layout and continue button, while the phone
        // field keeps its earlier text.
        arrayOf<View>(findViewById<LinearLayout>(R.id.layout_pin)).animateVisibilityAlphaTranslation(
            arrayOf<View>(
                findViewById<LinearLayout>(R.id.layout_phone_number),
                findViewById<Button>(R.id.button_continue)
            )
        )
    }

    override fun switchToPinScreen() {
        setTitle(R.string.title_enter_pin)
        // From here, back clears the PIN and returns to the phone step.
        state = STATE_ENTER_PIN

        if (!findViewById<PinEntryEditText>(R.id.edit_text_pin).isFocused) {
            findViewById<PinEntryEditText>(R.id.edit_text_pin).requestFocus()
        }

        arrayOf<View>(
            findViewById<LinearLayout>(R.id.layout_phone_number),
            findViewById<Button>(R.id.button_continue)
        ).animateVisibilityAlphaTranslation(
            arrayOf<View>(
                findViewById<LinearLayout>(R.id.layout_pin)
            )
        )
        // Shows the number accepted in the first step, and a null value leaves the text view
        // empty.
        findViewById<TextView>(R.id.text_view_phone_number).text = phoneNumber
    }


    override fun clearPasswordField() {
        // Also called on back from the PIN step, so a partial PIN never carries over to the next
        // attempt.
        clearTexts(findViewById<PinEntryEditText>(R.id.edit_text_pin))
    }

    override fun showLoginFailed(throwable: Throwable) {
        // Error text is resolved from the throwable under the LOGIN key and shown as a toast.
        toastMessage(ErrorUtil.getErrorMessage(throwable, "LOGIN"))
    }

    override fun navigateToMain(phoneNumber: String, token: OAuthAccessToken) {
        // Saving the number lets init pre-fill it on the next visit, and the token is stored
        // before shortcuts are built and navigation starts.
        Preference.prefPhoneNumber = phoneNumber
        UserManager.token = token

        AppShortcutManager.createAppShortcuts(this)

        deinitInjection()
        navigation.navigateToMain(this)
    }
    //endregion

    //region Private View Methods
    private fun setupListener() {
        findViewById<TextInputEditText>(R.id.edit_text_phone_number).setOnEditorActionListener(
            onEditorActionListener
        )

        findViewById<TextInputEditText>(R.id.edit_text_phone_number).addTextChangedListener(
            object : DefaultTextWatcher() {
                // Runs on every edit, and validatePhoneNumber judges the trimmed text. Only a
                // valid result updates phoneNumber, so an invalid edit keeps the previous valid
                // value while disabling continue.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null) {
                        validatePhoneNumber(s.trimToString()).apply {
                            if (isValid) {
                                findViewById<Button>(R.id.button_continue).enable()
                                this@LoginBaseActivity.phoneNumber = value
                            } else {
                                findViewById<Button>(R.id.button_continue).disable()
                            }
                        }
                    } else {
                        findViewById<Button>(R.id.button_continue).disable()
                    }

                    // then yields its argument only when the button is enabled, and otherwise the
                    // elvis fallback supplies the disabled drawable and color. The styling always
                    // follows the enabled flag set just above.
                    findViewById<Button>(R.id.button_continue).setBackgroundResource(
                        findViewById<Button>(R.id.button_continue).isEnabled.then(R.drawable.bg_border_primary_button)
                            ?: R.drawable.bg_border_black_disable_button
                    )
                    findViewById<Button>(R.id.button_continue).setTextColor(
                        findViewById<Button>(R.id.button_continue).isEnabled.then(this@LoginBaseActivity.findColor(R.color.colorBTPrimaryTextColor))
                            ?: this@LoginBaseActivity.findColor(R.color.colorBTDisableTextColor)
                    )
                }
            })

        findViewById<Button>(R.id.button_continue).setOnClickListener {
            performContinue()
        }

        // Fires once the PIN boxes are filled, and the trimmed entry is sent as the password.
        findViewById<PinEntryEditText>(R.id.edit_text_pin).setOnPinEnteredListener {
            performLogin(it.trimToString())
        }

        findViewById<TextView>(R.id.text_view_forgot_password).setOnClickListener {
            // Passes the current phoneNumber, which is null if no valid number has been typed yet.
            navigation.navigateToForgotPassword(this, phoneNumber)
        }
    }

    /**
     * Any editor action, whatever its id, triggers continue, and returning true marks it as
     * handled.
     */
    private val onEditorActionListener = TextView.OnEditorActionListener { _, _, _ ->
        performContinue()
        true
    }

    private fun backPressed() {
        // Any other state value does nothing.
        when (state) {
            STATE_VERIFY_PHONE_NUMBER -> {
                finish()
            }
            STATE_ENTER_PIN -> {
                clearPasswordField()
                switchToPhoneNumberScreen()
            }
        }
    }
    //endregion

    //region Private Main Methods
    private fun performContinue() {
        // Repeating the enabled check stops the keyboard action from getting past a disabled
        // button. In the PIN state nothing happens.
        if (findViewById<Button>(R.id.button_continue).isEnabled) {
            when (state) {
                STATE_VERIFY_PHONE_NUMBER -> {
                    verifyPhoneNumber()
                }
            }
        }
    }

    private fun verifyPhoneNumber() {
        // Formats the field in place before the rules read it through its TextInputLayout.
        formatPhoneNumberEditText(findViewById<TextInputEditText>(R.id.edit_text_phone_number))

        val validation = Validation(findViewById<TextInputLayout>(R.id.input_layout_phone_number))
            .add(NotEmptyRule(R.string.error_field_required))
            .add(RegexRule("^601\\d\\d{7,8}$", R.string.error_phone_number))

        validator.setListener(object : Validator.OnValidateListener {
            override fun onValidateSuccess(values: List<String>) {
                // values[0] replaces phoneNumber before the PIN screen displays it.
                phoneNumber = values[0]
                switchToPinScreen()
            }

            override fun onValidateFailed() {
            }
        }).validate(validation)
    }

    private fun performLogin(password: String) {
        // With no number, no request is made. Otherwise the number is lower-cased and trimmed,
        // then sent with the password and Preference.prefUuid.
        phoneNumber?.let {
            val loginModel = LoginAsUserRequestModel(
                it.toLowerCase().trim(),
                password,
                Preference.prefUuid
            )
            presenter.login(loginModel)
        }
    }

    //endregion
    override fun toastMessage(message: CharSequence) {
        // Every message from this view, including login failures, is shown as a long toast.
        Toast.makeText(this, message, Toast.LENGTH_LONG).apply { show() }
    }
}
