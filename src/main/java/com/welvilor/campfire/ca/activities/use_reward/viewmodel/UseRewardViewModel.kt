/*
 * Concrete subclass with no members of its own, so the factory can create the abstract
 * UseRewardBaseViewModel.
 */
package com.welvilor.campfire.ca.activities.use_reward.viewmodel

import android.app.Application

import com.welvilor.domain.usecases.reward.GetMyRewardsDetailsUseCase

class UseRewardViewModel(
    application: Application,
    getMyRewardsDetailsUseCase: GetMyRewardsDetailsUseCase
) : UseRewardBaseViewModel(application, getMyRewardsDetailsUseCase)
