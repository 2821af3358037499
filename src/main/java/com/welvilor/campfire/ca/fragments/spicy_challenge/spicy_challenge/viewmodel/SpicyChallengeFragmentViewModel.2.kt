package com.welvilor.campfire.ca.fragments.spicy_challenge.spicy_challenge.viewmodel

import android.app.Application
import io.github.calmenix.library.base.live.view_model.BaseAndroidViewModel

/**
 * The String type argument sets what start receives as args.
 */
class SpicyChallengeFragmentViewModel(application: Application) : BaseAndroidViewModel<String>(application) {

    override fun start(args: String) {

    }
}
