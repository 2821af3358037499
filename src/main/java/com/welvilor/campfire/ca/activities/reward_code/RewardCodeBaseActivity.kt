/*
 * Screen for entering a reward code and submitting it through RewardCodePresenter, which reports
 * back through the RewardCodeView methods implemented here. init wires a text watcher that enables
 * the verify button only when the trimmed input is non-empty and restyles the button to match. A
 * button click builds a request from the raw text. Failures are shown as an alert dialog with a
 * mapped error message, and success as a long toast. The presenter is detached in onDestroy,
 * before the parent teardown runs.
 */
package com.welvilor.campfire.ca.activities.reward_code

import android.content.Intent
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.google.android.material.textfield.TextInputEditText
import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.Welvilor
import com.welvilor.campfire.ca.base.CustomBaseAppCompatActivity
import com.welvilor.campfire.ca.di.components.ActivityComponent
import com.welvilor.campfire.ca.di.components.DaggerActivityComponent
import com.welvilor.campfire.ca.di.modules.ActivityModule
import com.welvilor.campfire.ca.util.ErrorUtil
import com.welvilor.domain.api.request.reward.RewardCodeRequestModel
import com.welvilor.presentation.activities.reward_code.mvp.RewardCodePresenter
import com.welvilor.presentation.activities.reward_code.mvp.RewardCodeView

import io.github.calmenix.library.kotlin.DefaultTextWatcher
import io.github.calmenix.library.kotlin.clearText
import io.github.calmenix.library.kotlin.findColor
import io.github.calmenix.library.kotlin.then

import javax.inject.Inject

abstract class RewardCodeBaseActivity
  : CustomBaseAppCompatActivity(), RewardCodeView {
  @Inject
  lateinit var presenter: RewardCodePresenter

  override fun getResLayout(): Int = R.layout.activity_reward_code

  // Up navigation just finishes this screen; returning null means no parent activity is started.
  override fun getSupportParentActivityIntent(): Intent? {
    finish()
    return null
  }

  // The application must be a Welvilor, or this cast throws ClassCastException.
  override fun instantiateComponent(): ActivityComponent {
    // Each call builds a new component from the app-wide component and an activity module bound to
    // this activity.
    return DaggerActivityComponent.builder()
            .appComponent((application as Welvilor).appComponent)
            .activityModule(ActivityModule(this))
            .build()
  }

  override fun requiredDisplayHomeAsUp(): Boolean {
    return true
  }

  override fun getToolbar(): Toolbar {
    return findViewById(R.id.toolbar)
  }

  override fun init() {
    findViewById<Toolbar>(R.id.toolbar).setTitleTextColor(findColor(R.color.colorToolbarContent))
    setupListener()
  }

  override fun onDestroy() {
    // Detaching before super.onDestroy keeps the presenter from calling back into a view that is
    // being torn down.
    presenter.onDetachView()
    super.onDestroy()
  }

  override fun setLoadingIndicator(active: Boolean, message: Int) {
    return checkLoadingIndicator(active, message)
  }

  override fun showErrorAlertDialog(message: CharSequence, title: CharSequence?, action: () -> Unit) {
    showOkAlertDialog(message, title, action = action)
  }

  override fun clearAllFields() {
    findViewById<TextInputEditText>(R.id.edit_text_reward_code).clearText()
  }

  override fun showRedeemFailed(throwable: Throwable) {
    // ErrorUtil turns the throwable into the dialog text, using the REWARD_CODE key.
    showErrorAlertDialog(ErrorUtil.getErrorMessage(throwable, "REWARD_CODE"))
  }

  private fun setupListener() {
    findViewById<TextInputEditText>(R.id.edit_text_reward_code).addTextChangedListener(object : DefaultTextWatcher() {
      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Whitespace-only input counts as empty: "  " trims to "" and disables the button.
        findViewById<Button>(R.id.button_verify_claim).isEnabled = text.toString().trim().isNotEmpty()
        // The enabled state picks the primary drawable, and the elvis fallback picks the disabled
        // drawable when then gives null.
        findViewById<Button>(R.id.button_verify_claim).setBackgroundResource(
            findViewById<Button>(R.id.button_verify_claim).isEnabled.then(R.drawable.bg_border_primary_button) ?:
            R.drawable.bg_border_black_disable_button)
        // The text colour follows the same enabled check as the background, so the two stay in
        // step.
        findViewById<Button>(R.id.button_verify_claim).setTextColor(
            findViewById<Button>(R.id.button_verify_claim).isEnabled.then(findColor(R.color.colorBTPrimaryTextColor)) ?:
            findColor(R.color.colorBTDisableTextColor))
      }
    })
    findViewById<Button>(R.id.button_verify_claim).setOnClickListener{ verifyRewardCode() }
  }
  /**
   * Calls presenter to submit reward code to be verify
   *
   * @see RewardCodePresenter.submitRewardCode
   * */
  private fun verifyRewardCode() {
    // The text is sent untrimmed, so surrounding spaces reach the request even though the enable
    // check trims them.
    val rewardCode = findViewById<TextInputEditText>(R.id.edit_text_reward_code).text.toString()
    val model = RewardCodeRequestModel(rewardCode)
    presenter.submitRewardCode(model)
  }

  /**
   * Displays toast message
   *
   * @param message input as [CharSequence], message to display.
   * */
  override fun toastMessage(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
  }

  /**
   * Displays success reward code successfully
   * */
  override fun showRedeemSuccess() {
    Toast.makeText(this, R.string.prompt_redeemed_reward_code, Toast.LENGTH_LONG).show()
  }
}
