/*
 * Builds the account ViewModel for a ViewModelProvider, passing in the stored Application and use
 * case. Any class that cannot receive an AccountViewModel causes an IllegalArgumentException.
 */
package com.welvilor.campfire.ca.fragments.account.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.welvilor.domain.usecases.account.GetAccountInfoUseCase

abstract class AccountBaseViewModelFactory(private val application: Application,
                                   private val getAccountInfoUseCase: GetAccountInfoUseCase): ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so a request for AccountBaseViewModel or
        // ViewModel itself still returns an AccountViewModel.
        if (modelClass.isAssignableFrom(AccountViewModel::class.java)) {
            return AccountViewModel(application, getAccountInfoUseCase) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")

    }

}
