/*
 * Empty ViewModel: start takes a nullable String and ignores it, so no state is kept.
 */
package com.welvilor.campfire.ca.fragments.spicy_challenge.confirm_photo.viewmodel

import android.app.Application

import io.github.calmenix.library.base.live.view_model.BaseAndroidViewModel

class ConfirmPhotoViewModel(application: Application): BaseAndroidViewModel<String?>(application) {

    override fun start(args: String?) {
    }
}
