/*
 * Builds the available-quests view model for a ViewModelProvider from the application and use case
 * this factory was given; a request for any other class throws IllegalArgumentException.
 */
package com.welvilor.campfire.ca.fragments.quest.available_quests.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.welvilor.domain.usecases.quests.GetAvailableQuestsUseCase

abstract class AvailableQuestsBaseViewModelFactory(private val application: Application, private val getAvailableQuestsUseCase: GetAvailableQuestsUseCase)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also passes for supertypes such as AvailableQuestsBaseViewModel or
        // ViewModel, and each of them receives an AvailableQuestsViewModel.
        if (modelClass.isAssignableFrom(AvailableQuestsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AvailableQuestsViewModel(application, getAvailableQuestsUseCase) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
