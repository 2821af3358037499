/*
 * Builds UseRewardViewModel instances for a ViewModelProvider, handing each the Application and
 * GetMyRewardsDetailsUseCase held here.
 */
package com.welvilor.campfire.ca.activities.use_reward.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.welvilor.domain.usecases.reward.GetMyRewardsDetailsUseCase

abstract class UseRewardBaseViewModelFactory(
    private val application: Application,
    private val getMyRewardsDetailsUseCase: GetMyRewardsDetailsUseCase
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return when {
            // Any class that UseRewardViewModel can be assigned to passes, including its base and
            // ViewModel; every other class is rejected.
            modelClass.isAssignableFrom(UseRewardViewModel::class.java) -> {
                UseRewardViewModel(
                    application, getMyRewardsDetailsUseCase
                ) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
