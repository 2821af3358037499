/*
 * Builds IndemnityFormViewModel instances from the injected Application whenever a
 * ViewModelProvider asks for that class or one of its supertypes.
 */
package com.welvilor.campfire.ca.fragments.spicy_challenge.indemnity_form.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class IndemnityFormViewModelFactory @Inject constructor(
        private val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Asking for ViewModel itself also matches, because it is a supertype; any unrelated class
        // falls through to the exception.
        if (modelClass.isAssignableFrom(IndemnityFormViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return IndemnityFormViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
