/*
 * Injectable factory whose constructor receives the application and use case and passes them on to
 * the base factory.
 */
package com.welvilor.campfire.ca.fragments.rewards.my_rewards.viewmodel

import android.app.Application

import com.welvilor.domain.usecases.reward.GetMyRewardsUseCase

import javax.inject.Inject

class MyRewardsViewModelFactory @Inject constructor(
        application: Application, getMyRewardsUseCase: GetMyRewardsUseCase)
    : MyRewardsBaseViewModelFactory(application, getMyRewardsUseCase)
