/*
 * Injectable concrete main-screen presenter that passes its three use cases to MainBasePresenter
 * in the same order. All of the version, location and reward-code logic stays in the base class.
 */
package com.welvilor.presentation.activities.main.mvp

import com.welvilor.domain.usecases.app.GetVersionUseCase
import com.welvilor.domain.usecases.member.SendLocationUseCase
import com.welvilor.domain.usecases.member.SubmitRewardCodeUseCase
import javax.inject.Inject

class MainPresenter @Inject internal constructor(getVersionUseCase: GetVersionUseCase,
                                                 sendLocationUseCase: SendLocationUseCase,
                                                 submitRewardCodeUseCase: SubmitRewardCodeUseCase) : MainBasePresenter(getVersionUseCase,
        sendLocationUseCase,
        submitRewardCodeUseCase)
