/*
 * Gives the redeem reward factory an injectable constructor, so the dependency graph can supply
 * the application and the catalogue details use case.
 */
package com.welvilor.campfire.ca.activities.redeem_reward.viewmodel

import android.app.Application

import com.welvilor.domain.usecases.reward.GetCatalogueDetailsUseCase

import javax.inject.Inject

class RedeemRewardViewModelFactory @Inject constructor(application: Application,
                                                       getCatalogueDetailsUseCase: GetCatalogueDetailsUseCase) : RedeemRewardBaseViewModelFactory(application, getCatalogueDetailsUseCase)
