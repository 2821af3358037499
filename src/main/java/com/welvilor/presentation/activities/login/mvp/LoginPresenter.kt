/*
 * Injectable concrete login presenter that adds no behaviour of its own.
 */
package com.welvilor.presentation.activities.login.mvp

import com.welvilor.domain.usecases.auth.LoginAsUserUseCase
import javax.inject.Inject

class LoginPresenter @Inject internal constructor(loginAsUserUseCase: LoginAsUserUseCase) : LoginBasePresenter(loginAsUserUseCase)
