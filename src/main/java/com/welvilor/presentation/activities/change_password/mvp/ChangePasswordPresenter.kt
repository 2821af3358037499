/*
 * Injectable concrete presenter; all change-password behavior is inherited from
 * ChangePasswordBasePresenter, built with the injected use case.
 */
package com.welvilor.presentation.activities.change_password.mvp

import com.welvilor.domain.usecases.account.ChangePasswordUseCase
import javax.inject.Inject

class ChangePasswordPresenter @Inject constructor(changePasswordUseCase: ChangePasswordUseCase) : ChangePasswordBasePresenter(changePasswordUseCase)
