/*
 * Concrete reward code screen: newIntent builds an explicit intent with no extras, and
 * initInjection injects dependencies and then attaches the screen to its presenter.
 */
package com.welvilor.campfire.ca.activities.reward_code

import android.content.Context
import android.content.Intent

import org.jetbrains.anko.internals.AnkoInternals

class RewardCodeActivity : RewardCodeBaseActivity() {
  companion object {
    fun newIntent(context: Context): Intent {
      return AnkoInternals.createIntent(context, RewardCodeActivity::class.java, emptyArray())
    }
  }

  override fun initInjection() {
    super.initInjection()
    component?.inject(this)
    // This must come after inject, because presenter is a lateinit field that injection fills.
    presenter.onAttachView(this)
  }
}
