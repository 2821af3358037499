/*
 * Holds no state and does no work; start ignores its String argument and returns at once.
 */
package com.welvilor.campfire.ca.fragments.spicy_challenge.indemnity_form.viewmodel

import android.app.Application

import io.github.calmenix.library.base.live.view_model.BaseAndroidViewModel

class IndemnityFormViewModel(application: Application) : BaseAndroidViewModel<String>(application) {

    override fun start(args: String?) {
    }

}
