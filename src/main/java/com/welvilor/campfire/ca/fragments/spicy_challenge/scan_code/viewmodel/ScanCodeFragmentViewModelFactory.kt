/*
 * Creates ScanCodeFragmentViewModel instances from the injected Application when a
 * ViewModelProvider requests that class or one of its supertypes.
 */
package com.welvilor.campfire.ca.fragments.spicy_challenge.scan_code.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class ScanCodeFragmentViewModelFactory @Inject constructor(
        private val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Requesting ViewModel itself passes this check as a supertype; an unrelated class reaches
        // the exception below.
        if (modelClass.isAssignableFrom(ScanCodeFragmentViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ScanCodeFragmentViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
