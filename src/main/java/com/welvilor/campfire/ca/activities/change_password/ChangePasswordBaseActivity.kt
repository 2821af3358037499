/*
 * Runs a three-step PIN change: enter the current PIN, enter a new PIN, then confirm it. The step
 * is tracked both by the private state field and by which view groups are visible. A six-character
 * current PIN enables the continue button. That button, or an editor action, moves to the new-PIN
 * step, and completing the new PIN jumps straight to confirmation. A matching confirmation builds
 * a request from the stored pin and newPin and passes it to the injected presenter, which answers
 * through the ChangePasswordView callbacks implemented here. The concrete subclass injects the
 * fields and attaches the view, and onDestroy detaches it.
 */
package com.welvilor.campfire.ca.activities.change_password

import android.content.Intent
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.activities.change_password.navigation.ChangePasswordNavigation
import com.welvilor.campfire.ca.base.CustomBaseAppCompatActivity
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule
import com.welvilor.campfire.ca.util.ErrorUtil
import com.welvilor.domain.api.request.account.ChangePasswordRequestModel
import com.welvilor.presentation.activities.change_password.mvp.ChangePasswordPresenter
import com.welvilor.presentation.activities.change_password.mvp.ChangePasswordView
import io.github.calmenix.library.kotlin.DefaultTextWatcher
import io.github.calmenix.library.kotlin.clearTexts
import io.github.calmenix.library.kotlin.findColor
import io.github.calmenix.library.kotlin.hideFields
import io.github.calmenix.library.kotlin.showField
import io.github.calmenix.library.kotlin.showFields
import io.github.calmenix.library.kotlin.then
import io.github.calmenix.library.kotlin.trimToString
import kotlinx.android.synthetic.main.activity_change_password.*
import javax.inject.Inject

abstract class ChangePasswordBaseActivity : CustomBaseAppCompatActivity(), ChangePasswordView {

    /**
     * Current PIN, set when the first field reports a completed PIN; while it is null or empty,
     * performChangePassword sends nothing.
     */
    private var pin: String? = null

    /**
     * New PIN from the second field, later compared with the confirmation, ignoring case.
     */
    private var newPin: String? = null

    @Inject
    lateinit var presenter: ChangePasswordPresenter

    @Inject
    lateinit var navigation: ChangePasswordNavigation

    /**
     * One of the STATE_ constants; only performContinue reads it, so continuing works only from
     * the first step.
     */
    private var state = STATE_ENTER_PIN

    override fun getResLayout(): Int {
        return R.layout.activity_change_password
    }

    /**
     * Builds a per-activity Dagger component on top of the application-wide one; the cast requires
     * the application to be Welvilor.
     */
    override fun instantiateComponent(): ActivityComponent {
        return DaggerActivityComponent.builder()
            .appComponent((application as Welvilor).appComponent)
            .activityModule(ActivityModule(this))
            .build()
    }

    override fun getToolbar(): Toolbar? {
        return toolbar
    }

    override fun init() {
        toolbar.setTitleTextColor(findColor(R.color.colorToolbarContent))

        setupListener()

        if (!edit_text_pin.isFocused) {
            edit_text_pin.requestFocus()
        }
    }

    override fun requiredDisplayHomeAsUp(): Boolean {
        return true
    }

    override fun setLoadingIndicator(active: Boolean, message: Int) {
        checkLoadingIndicator(active, message)
    }

    override fun showErrorAlertDialog(
        message: CharSequence,
        title: CharSequence?,
        action: () -> Unit
    ) {
        showOkAlertDialog(message = message, title = title, action = action)
    }

    override fun clearAllFields() {
        clearTexts(
            edit_text_pin,
            edit_text_new_pin, edit_text_confirm_new_pin
        )
    }

    /**
     * Back to step one: current-PIN group and continue button visible, both new-PIN groups hidden.
     */
    override fun switchToPinScreen() {
        state = STATE_ENTER_PIN

        if (!edit_text_pin.isFocused) {
            edit_text_pin.requestFocus()
        }

        showFields(group_pin, button_continue)

        hideFields(group_new_pin, group_confirm_new_pin)
    }

    override fun switchToNewPinScreen() {
        state = STATE_ENTER_NEW_PIN

        if (!edit_text_new_pin.isFocused) {
            edit_text_new_pin.requestFocus()
        }

        group_new_pin.showField()
        hideFields(button_continue, group_pin, group_confirm_new_pin)

        // Focus is requested again after the just-shown group has been laid out.
        edit_text_new_pin.post {
            edit_text_new_pin.requestFocus()
        }
    }

    override fun switchToConfirmNewPinScreen() {
        state = STATE_ENTER_CONFIRMATION_NEW_PIN

        // Unlike the other switches, focus here is only requested through the posted call.
        group_confirm_new_pin.showField()
        hideFields(button_continue, group_pin, group_new_pin)

        edit_text_confirm_new_pin.post {
            edit_text_confirm_new_pin.requestFocus()
        }
    }

    /**
     * Once the error is dismissed, all fields are cleared and the flow restarts, so every PIN must
     * be typed again.
     */
    override fun showChangePasswordFailed(throwable: Throwable) {
        showErrorAlertDialog(
            message = ErrorUtil.getErrorMessage(throwable, "CHANGE_PASSWORD"),
            action = {
                clearAllFields()
                switchToPinScreen()
            }
        )
    }

    override fun finishChangePasswordActivity() {
        finish()
    }

    /**
     * Up navigation just closes this screen; returning null leaves no parent intent to start.
     */
    override fun getSupportParentActivityIntent(): Intent? {
        finish()
        return null
    }

    override fun onDestroy() {
        // Detached before super.onDestroy so the presenter stops calling back into a destroyed
        // view.
        presenter.onDetachView()
        super.onDestroy()
    }

    private fun setupListener() {
        edit_text_pin.addTextChangedListener(object : DefaultTextWatcher() {

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                s?.let {
                    // For example, the sixth character enables the button and deleting one
                    // disables it again. The styling below follows this flag, with the values
                    // after ?: giving the disabled look.
                    button_continue.isEnabled = it.length == 6

                    button_continue.setBackgroundResource(then(button_continue.isEnabled, R.drawable.bg_border_primary_button)
                        ?: R.drawable.bg_border_black_disable_button)
                    button_continue.setTextColor(then(button_continue.isEnabled, findColor(R.color.colorBTPrimaryTextColor))
                        ?: findColor(R.color.colorBTDisableTextColor))
                }
            }
        })

        edit_text_pin.setOnPinEnteredListener {
            // Only stores the PIN; moving on still needs the continue button or an editor action.
            pin = it.trimToString()
        }

        edit_text_new_pin.setOnPinEnteredListener {
            newPin = it.trimToString()
            // No button on this step: completing the new PIN goes directly to confirmation.
            switchToConfirmNewPinScreen()
        }

        edit_text_confirm_new_pin.setOnPinEnteredListener {
            val confirmPin = it.trimToString()
            // If newPin is null nothing happens; the comparison ignores case.
            newPin?.let { _newPin ->
                if (_newPin.equals(confirmPin, true)) {
                    performChangePassword()
                } else {
                    // On a mismatch the user returns to the new-PIN step. All three fields are
                    // cleared, but the stored pin stays, so the current PIN is not asked for
                    // again.
                    showErrorAlertDialog(
                        message = getString(R.string.error_invalid_verify_pin),
                        action = {
                            switchToNewPinScreen()
                            clearAllFields()
                        }
                    )
                }
            }
        }

        // Any editor action on the first field behaves like the continue button and is consumed by
        // returning true.
        edit_text_pin.setOnEditorActionListener(onEditorActionListener)

        button_continue.setOnClickListener {
            performContinue()
        }
    }

    private val onEditorActionListener = TextView.OnEditorActionListener { _, _, _ ->
        performContinue()
        true
    }

    private fun performContinue() {
        // Ignored unless six characters are present and the flow is still on step one.
        if (button_continue.isEnabled && state == STATE_ENTER_PIN) {
            switchToNewPinScreen()
        }
    }

    private fun performChangePassword() {
        isConnectedToInternet {
            // The !! below are backed by this check, because mutable properties cannot be
            // smart-cast.
            if (!pin.isNullOrEmpty() && !newPin.isNullOrEmpty()) {
                val requestModel = ChangePasswordRequestModel(pin!!, newPin!!)
                presenter.performChangePassword(requestModel)
            }
        }
    }

    companion object {
        /**
         * Step values held in state.
         */
        private const val STATE_ENTER_PIN = 0
        private const val STATE_ENTER_NEW_PIN = 1
        private const val STATE_ENTER_CONFIRMATION_NEW_PIN = 2
    }

    override fun toastMessage(message: CharSequence) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Only shows a toast; closing the screen happens through finishChangePasswordActivity.
     */
    override fun showSuccessChangePassword() {
        Toast.makeText(this, R.string.prompt_change_password_success, Toast.LENGTH_LONG).show()
    }

}
