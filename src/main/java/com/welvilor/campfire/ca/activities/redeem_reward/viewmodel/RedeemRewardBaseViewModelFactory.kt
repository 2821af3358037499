/*
 * Builds the redeem reward view model for ViewModelProvider from an application and a catalogue
 * details use case. Any requested class that RedeemRewardViewModel can be assigned to, such as the
 * base view model or ViewModel itself, gets a RedeemRewardViewModel; any other class throws.
 */
package com.welvilor.campfire.ca.activities.redeem_reward.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.welvilor.domain.usecases.reward.GetCatalogueDetailsUseCase

abstract class RedeemRewardBaseViewModelFactory(private val application: Application,
                                                private val getCatalogueDetailsUseCase: GetCatalogueDetailsUseCase) : ViewModelProvider.Factory {
  override fun <T : ViewModel?> create(modelClass: Class<T>): T {
    @Suppress("UNCHECKED_CAST")
    return if (modelClass.isAssignableFrom(RedeemRewardViewModel::class.java)) {
      RedeemRewardViewModel(application, getCatalogueDetailsUseCase) as T
    } else {
      throw IllegalArgumentException("Unknown ViewModel class")
    }
  }
}
