/*
 * Builds EditProfileViewModel instances for ViewModelProvider from the application and the two use
 * cases the factory holds.
 */
package com.welvilor.campfire.ca.activities.edit_profile.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.welvilor.domain.usecases.account.GetAccountProfileUseCase
import com.welvilor.domain.usecases.account.GetProfilePicturesUseCase

abstract class EditProfileBaseViewModelFactory(
    private val application: Application,
    private val getAccountProfileUseCase: GetAccountProfileUseCase,
    private val getProfilePicturesUseCase: GetProfilePicturesUseCase
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts EditProfileViewModel and its supertypes, such as
        // EditProfileBaseViewModel; any other class throws IllegalArgumentException.
        if (!modelClass.isAssignableFrom(EditProfileViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // Unchecked cast to T; each call builds a new ViewModel that shares the same use case
        // instances.
        return EditProfileViewModel(
            application,
            getAccountProfileUseCase,
            getProfilePicturesUseCase
        ) as T
    }
}
