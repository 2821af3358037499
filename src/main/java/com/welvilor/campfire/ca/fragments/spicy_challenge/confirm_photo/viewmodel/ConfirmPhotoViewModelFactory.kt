/*
 * Builds ConfirmPhotoViewModel instances with the injected Application for ViewModelProviders.
 */
package com.welvilor.campfire.ca.fragments.spicy_challenge.confirm_photo.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class ConfirmPhotoViewModelFactory @Inject constructor(private val application: Application)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Passes for ConfirmPhotoViewModel or its supertypes, for example ViewModel, and throws
        // otherwise.
        if (!modelClass.isAssignableFrom(ConfirmPhotoViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

        @Suppress("UNCHECKED_CAST")
        return ConfirmPhotoViewModel(application) as T
    }
}
