/*
 * Selfie view model whose start hook takes an optional String argument and does nothing with it.
 */
package com.welvilor.campfire.ca.activities.selfie.viewmodel

import android.app.Application

import io.github.calmenix.library.base.live.view_model.BaseAndroidViewModel

class SelfieViewModel(application: Application) : BaseAndroidViewModel<String>(application) {

    override fun start(args: String?) {
    }
}
