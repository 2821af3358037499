/*
 * Concrete, injectable onboarding presenter. It adds no behaviour and passes its three
 * constructor-injected use cases straight to the base presenter.
 */
package com.welvilor.presentation.activities.onboarding.mvp

import com.welvilor.domain.usecases.app.GetVersionUseCase
import com.welvilor.domain.usecases.auth.LoginAsGuestUseCase
import com.welvilor.domain.usecases.auth.RefreshTokenUseCase
import javax.inject.Inject

class OnboardingPresenter
@Inject
constructor(refreshTokenUseCase: RefreshTokenUseCase, loginAsGuestUseCase: LoginAsGuestUseCase, getVersionUseCase: GetVersionUseCase): OnboardingBasePresenter(refreshTokenUseCase, loginAsGuestUseCase, getVersionUseCase)
