/*
 * Builds a RewardsViewModel from the application and account use case for any requested class that
 * type can be assigned to.
 */
package com.welvilor.campfire.ca.fragments.rewards.home.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.welvilor.domain.usecases.account.GetAccountInfoUseCase

abstract class RewardsBaseViewModelFactory(
    private val application: Application,
    private val getAccountInfoUseCase: GetAccountInfoUseCase
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // For example, asking for RewardsBaseViewModel passes this check and returns a
        // RewardsViewModel, while an unrelated class falls through to the exception.
        if (modelClass.isAssignableFrom(RewardsViewModel::class.java)) {
            return RewardsViewModel(application, getAccountInfoUseCase) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
