/*
 * Builds TierViewModel instances for a ViewModelProvider, handing each the Application and
 * GetUserTierUseCase held here.
 */
package com.welvilor.campfire.ca.activities.tier.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.welvilor.domain.usecases.member.GetUserTierUseCase

abstract class TierBaseViewModelFactory(
    private val application: Application,
    private val getUserTierUseCase: GetUserTierUseCase
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return when {
            // Any class that TierViewModel can be assigned to passes, including TierBaseViewModel
            // and ViewModel; every other class reaches the exception.
            modelClass.isAssignableFrom(TierViewModel::class.java) -> {
                TierViewModel(
                    application, getUserTierUseCase
                ) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
