package com.welvilor.campfire.ca.activities.badge_details.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.welvilor.domain.usecases.badge.GetBadgeDetailsUseCase

/**
 * This factory is responsible for instantiating the badge details viewModel.
 * We are also able to pass in some other objects into the viewModel by using this class
 * to get around viewModels normally not having a constructor.
 */
abstract class BaseBadgeDetailsViewModelFactory(private val application: Application,
                                           private val getBadgeDetailsUseCase: GetBadgeDetailsUseCase)
    : ViewModelProvider.Factory {

    /**
     * Creates a [BadgeDetailsViewModel] with the use case passed to this factory.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel, and those requests also get
        // a BadgeDetailsViewModel.
        if (modelClass.isAssignableFrom(BadgeDetailsViewModel::class.java)) {
            return BadgeDetailsViewModel(application, getBadgeDetailsUseCase) as T
        }
        // Any other view model class fails here, so this factory serves badge details only.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
