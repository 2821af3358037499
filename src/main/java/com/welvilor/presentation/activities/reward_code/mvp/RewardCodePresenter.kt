/*
 * Injectable reward-code presenter that passes its use case to the base class and adds nothing.
 */
package com.welvilor.presentation.activities.reward_code.mvp

import com.welvilor.domain.usecases.member.SubmitRewardCodeUseCase

import javax.inject.Inject

class RewardCodePresenter @Inject constructor(
    submitRewardCodeUseCase: SubmitRewardCodeUseCase
) : RewardCodeBasePresenter(submitRewardCodeUseCase)
