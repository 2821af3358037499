/*
 * Concrete view model that adds nothing to the base and is the type the factory creates.
 */
package com.welvilor.campfire.ca.fragments.rewards.my_rewards.viewmodel

import android.app.Application

import com.welvilor.domain.usecases.reward.GetMyRewardsUseCase

class MyRewardsViewModel(application: Application,
                         getMyRewardsUseCase: GetMyRewardsUseCase)
    : MyRewardsBaseViewModel(application, getMyRewardsUseCase)
