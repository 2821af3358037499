/*
 * A view model with no state whose start ignores its argument.
 */
package com.welvilor.campfire.ca.activities.qr_scan.viewmodel

import android.app.Application

import io.github.calmenix.library.base.live.view_model.BaseAndroidViewModel

class QrScanViewModel(application: Application) : BaseAndroidViewModel<String>(application) {

    override fun start(args: String?) {

    }
}
