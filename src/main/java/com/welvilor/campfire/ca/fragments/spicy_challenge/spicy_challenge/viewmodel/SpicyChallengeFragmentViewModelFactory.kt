/*
 * Produces SpicyChallengeFragmentViewModel instances from the injected Application when a
 * ViewModelProvider requests that class or any of its supertypes.
 */
package com.welvilor.campfire.ca.fragments.spicy_challenge.spicy_challenge.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class SpicyChallengeFragmentViewModelFactory @Inject constructor(
        private val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Requesting ViewModel itself passes this check, since it is a supertype; any other
        // unrelated class ends in the exception below.
        if (modelClass.isAssignableFrom(SpicyChallengeFragmentViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SpicyChallengeFragmentViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
