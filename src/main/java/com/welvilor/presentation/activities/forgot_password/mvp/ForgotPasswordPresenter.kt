/*
 * Concrete presenter that can be injected. It receives the five use cases through an @Inject
 * constructor and hands them to the base presenter. Its parameter order differs from the base, and
 * the super call reorders the arguments to match the base.
 */
package com.welvilor.presentation.activities.forgot_password.mvp

import com.welvilor.domain.usecases.account.ForgotPasswordUseCase
import com.welvilor.domain.usecases.account.ResetPasswordUseCase
import com.welvilor.domain.usecases.account.VerifyAuthCodeUseCase
import com.welvilor.domain.usecases.account.VerifyPhoneNumberUseCase
import com.welvilor.domain.usecases.auth.LoginAsGuestUseCase

import javax.inject.Inject

class ForgotPasswordPresenter @Inject constructor(
    loginAsGuestUseCase: LoginAsGuestUseCase,
    verifyPhoneNumberUseCase: VerifyPhoneNumberUseCase,
    forgotPasswordUseCase: ForgotPasswordUseCase,
    resetPasswordUseCase: ResetPasswordUseCase,
    verifyAuthCodeUseCase: VerifyAuthCodeUseCase
) : ForgotPasswordBasePresenter(
    loginAsGuestUseCase,
    verifyPhoneNumberUseCase,
    verifyAuthCodeUseCase,
    forgotPasswordUseCase,
    resetPasswordUseCase
)
