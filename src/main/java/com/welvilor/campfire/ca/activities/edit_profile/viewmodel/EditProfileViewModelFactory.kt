/*
 * Injectable factory whose @Inject constructor lets the dependency-injection graph supply the
 * application and both use cases, which go unchanged to EditProfileBaseViewModelFactory.
 */
package com.welvilor.campfire.ca.activities.edit_profile.viewmodel

import android.app.Application

import com.welvilor.domain.usecases.account.GetAccountProfileUseCase
import com.welvilor.domain.usecases.account.GetProfilePicturesUseCase

import javax.inject.Inject

class EditProfileViewModelFactory @Inject constructor(
    application: Application,
    getAccountProfileUseCase: GetAccountProfileUseCase,
    getProfilePicturesUseCase: GetProfilePicturesUseCase
) : EditProfileBaseViewModelFactory(application,getAccountProfileUseCase, getProfilePicturesUseCase)
