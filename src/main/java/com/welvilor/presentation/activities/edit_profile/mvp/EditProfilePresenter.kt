/*
 * Injectable concrete presenter; profile-update behavior comes entirely from
 * EditProfileBasePresenter, built with the injected use case.
 */
package com.welvilor.presentation.activities.edit_profile.mvp

import com.welvilor.domain.usecases.account.UpdateAccountProfileUseCase
import javax.inject.Inject

class EditProfilePresenter @Inject constructor(updateAccountProfileUseCase: UpdateAccountProfileUseCase) : EditProfileBasePresenter(updateAccountProfileUseCase)
