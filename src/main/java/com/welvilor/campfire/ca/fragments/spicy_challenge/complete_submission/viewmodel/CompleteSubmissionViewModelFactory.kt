/*
 * Builds CompleteSubmissionViewModel instances with the injected Application, rejecting unrelated
 * classes.
 */
package com.welvilor.campfire.ca.fragments.spicy_challenge.complete_submission.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class CompleteSubmissionViewModelFactory @Inject constructor(private val application: Application)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The check passes for CompleteSubmissionViewModel itself or any supertype of it, such as
        // ViewModel; any other class throws IllegalArgumentException.
        if (!modelClass.isAssignableFrom(CompleteSubmissionViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

        // The cast matches the check above, because the created object is an instance of
        // modelClass.
        @Suppress("UNCHECKED_CAST")
        return CompleteSubmissionViewModel(application) as T
    }

}
