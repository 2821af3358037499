/*
 * Injectable account presenter that only hands its logout use case to AccountBasePresenter.
 */
package com.welvilor.presentation.fragments.account.mvp

import com.welvilor.domain.usecases.account.LogoutUseCase
import javax.inject.Inject

class AccountPresenter
@Inject constructor(logoutUseCase: LogoutUseCase) :
    AccountBasePresenter(logoutUseCase)
