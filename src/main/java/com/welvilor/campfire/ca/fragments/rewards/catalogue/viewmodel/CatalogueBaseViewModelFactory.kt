/*
 * ViewModelProvider factory that builds catalogue view models from a held application and
 * catalogue use case; a request for any other class throws IllegalArgumentException.
 */
package com.welvilor.campfire.ca.fragments.rewards.catalogue.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welvilor.domain.usecases.reward.GetCatalogueUseCase

abstract class CatalogueBaseViewModelFactory(
    private val application: Application,
    private val getCatalogueUseCase: GetCatalogueUseCase
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Passes for any class CatalogueViewModel can be assigned to, such as
        // CatalogueBaseViewModel, which keeps the unchecked cast sound.
        if (modelClass.isAssignableFrom(CatalogueViewModel::class.java)) {
            return CatalogueViewModel(application, getCatalogueUseCase) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
