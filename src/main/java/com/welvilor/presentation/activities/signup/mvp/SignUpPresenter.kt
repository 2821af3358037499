/*
 * Wires the sign-up screen's presenter into dependency injection by passing the six account and
 * auth use cases it receives to SignUpBasePresenter, which holds all of the sign-up behaviour, so
 * this class adds no members of its own.
 */
package com.welvilor.presentation.activities.signup.mvp

import com.welvilor.domain.usecases.account.GenerateSignUpTacUseCase
import com.welvilor.domain.usecases.account.SignUpUseCase
import com.welvilor.domain.usecases.account.VerifyAuthCodeUseCase
import com.welvilor.domain.usecases.account.VerifyPhoneNumberUseCase
import com.welvilor.domain.usecases.auth.LoginAsGuestUseCase
import com.welvilor.domain.usecases.auth.LoginAsUserUseCase

import javax.inject.Inject

/**
 * The base constructor is positional, so verifyAuthCodeUseCase goes third in that call, while it
 * comes last in this parameter list.
 */
class SignUpPresenter @Inject constructor(
  loginAsGuestUseCase: LoginAsGuestUseCase,
  verifyPhoneNumberUseCase: VerifyPhoneNumberUseCase,
  generateSignUpTacUseCase: GenerateSignUpTacUseCase,
  signUpUseCase: SignUpUseCase,
  loginAsUserUseCase: LoginAsUserUseCase,
  verifyAuthCodeUseCase: VerifyAuthCodeUseCase
) : SignUpBasePresenter(loginAsGuestUseCase, verifyPhoneNumberUseCase, verifyAuthCodeUseCase,
    generateSignUpTacUseCase, signUpUseCase, loginAsUserUseCase)
