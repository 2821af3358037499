/*
 * Lets ViewModelProviders build BadgesViewModel from the held application and use case, and
 * rejects other classes.
 */
package com.welvilor.campfire.ca.activities.badges.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.welvilor.domain.usecases.badge.GetBadgesUseCase

abstract class BadgesBaseViewModelFactory(private val application: Application,
                                          private val getBadgesUseCase: GetBadgesUseCase) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Because of isAssignableFrom, a request for BadgesBaseViewModel or for ViewModel also
        // passes and receives a BadgesViewModel.
        if (!modelClass.isAssignableFrom(BadgesViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        return (BadgesViewModel(application, getBadgesUseCase) as T)
    }
}
