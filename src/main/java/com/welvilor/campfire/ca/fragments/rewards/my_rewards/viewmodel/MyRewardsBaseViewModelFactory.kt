/*
 * Factory that builds MyRewardsViewModel from a stored application and use case; subclasses only
 * supply these two values.
 */
package com.welvilor.campfire.ca.fragments.rewards.my_rewards.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.welvilor.domain.usecases.reward.GetMyRewardsUseCase

abstract class MyRewardsBaseViewModelFactory(private val application: Application,
                                             private val getMyRewardsUseCase: GetMyRewardsUseCase)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Accepts MyRewardsViewModel or any of its supertypes; any other class throws
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(MyRewardsViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

        // The cast holds because the check above makes T a supertype of MyRewardsViewModel.
        @Suppress("UNCHECKED_CAST")
        return MyRewardsViewModel(application, getMyRewardsUseCase) as T
    }
}
