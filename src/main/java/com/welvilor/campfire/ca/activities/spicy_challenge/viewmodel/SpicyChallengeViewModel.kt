/*
 * Provides the view model for the spicy challenge screen, built on BaseAndroidViewModel with Void?
 * as its start argument type.
 */
package com.welvilor.campfire.ca.activities.spicy_challenge.viewmodel

import android.app.Application
import io.github.calmenix.library.base.live.view_model.BaseAndroidViewModel

class SpicyChallengeViewModel(application: Application) :
    BaseAndroidViewModel<Void?>(application) {

    override fun start(args: Void?) {}
}
