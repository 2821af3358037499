/*
 * The @Inject constructor lets the dependency graph supply the Application and reward-details use
 * case to the abstract factory.
 */
package com.welvilor.campfire.ca.activities.use_reward.viewmodel

import android.app.Application

import com.welvilor.domain.usecases.reward.GetMyRewardsDetailsUseCase

import javax.inject.Inject

class UseRewardViewModelFactory @Inject constructor(
    application: Application,
    getMyRewardsDetailsUseCase: GetMyRewardsDetailsUseCase
) : UseRewardBaseViewModelFactory(application, getMyRewardsDetailsUseCase)
