/*
 * Concrete, injectable redeem-reward presenter. Its constructor takes both use cases from the
 * injector and passes them by name to the base class, adding no behaviour.
 */
package com.welvilor.presentation.activities.redeem_reward.mvp

import com.welvilor.domain.usecases.reward.GetAvailableBranchesUseCase
import com.welvilor.domain.usecases.reward.RedeemRewardUseCase

import javax.inject.Inject

class RedeemRewardPresenter @Inject constructor(
    getAvailableBranchesUseCase: GetAvailableBranchesUseCase,
    redeemRewardUseCase: RedeemRewardUseCase) :
    RedeemRewardBasePresenter(
        getAvailableBranchesUseCase = getAvailableBranchesUseCase,
        redeemRewardUseCase = redeemRewardUseCase)
