/*
 * Builds the not-available-quests view model from the given application and use case for
 * ViewModelProvider.
 */
package com.welvilor.campfire.ca.fragments.quest.not_available_quests.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welvilor.domain.usecases.quests.GetUnavailableQuestsUseCase

abstract class NotAvailableQuestsBaseViewModelFactory(
    private val application: Application,
    private val unavailableQuestsUseCase: GetUnavailableQuestsUseCase

) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Accepts NotAvailableQuestsViewModel or any supertype of it, such as ViewModel; any other
        // requested class throws.
        if (!modelClass.isAssignableFrom(NotAvailableQuestsViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // The cast holds because the check above ensured T can hold this model.
        @Suppress("UNCHECKED_CAST")
        return NotAvailableQuestsViewModel(application, unavailableQuestsUseCase) as T
    }
}
