/*
 * Concrete redeem reward view model; all of its behaviour comes from RedeemRewardBaseViewModel, to
 * which it passes the application and use case.
 */
package com.welvilor.campfire.ca.activities.redeem_reward.viewmodel

import android.app.Application

import com.welvilor.domain.usecases.reward.GetCatalogueDetailsUseCase

class RedeemRewardViewModel(
    application: Application,
    getCatalogueDetailsUseCase: GetCatalogueDetailsUseCase
) : RedeemRewardBaseViewModel(application, getCatalogueDetailsUseCase)
