package com.welvilor.campfire.ca.fragments.spicy_challenge.spicy_challenge.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class SpicyChallengeFragmentViewModelFactory @Inject constructor(
    private val application: Application
) : ViewModelProvider.Factory {
    /**
     * T is erased at runtime, so the cast is unchecked; the check below makes it hold.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype request; any other class throws.
        if (modelClass.isAssignableFrom(SpicyChallengeFragmentViewModel::class.java)) {
            return SpicyChallengeFragmentViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
