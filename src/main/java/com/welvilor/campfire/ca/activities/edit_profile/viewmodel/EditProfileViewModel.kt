/*
 * Concrete edit-profile ViewModel that adds nothing and passes the application and both use cases
 * straight to EditProfileBaseViewModel, which does all the loading.
 */
package com.welvilor.campfire.ca.activities.edit_profile.viewmodel

import android.app.Application

import com.welvilor.domain.usecases.account.GetAccountProfileUseCase
import com.welvilor.domain.usecases.account.GetProfilePicturesUseCase

class EditProfileViewModel(
    application: Application,
    getAccountProfileUseCase: GetAccountProfileUseCase,
    getProfilePicturesUseCase: GetProfilePicturesUseCase
) : EditProfileBaseViewModel(application, getAccountProfileUseCase, getProfilePicturesUseCase)
