/*
 * Keeps no state and performs no work; start ignores its String argument and returns immediately.
 */
package com.welvilor.campfire.ca.fragments.spicy_challenge.scan_code.viewmodel

import android.app.Application

import io.github.calmenix.library.base.live.view_model.BaseAndroidViewModel

class ScanCodeFragmentViewModel(application: Application) : BaseAndroidViewModel<String>(application) {

    override fun start(args: String?) {
    }

}
