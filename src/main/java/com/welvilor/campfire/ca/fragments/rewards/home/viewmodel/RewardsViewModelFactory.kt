/*
 * Injectable factory whose constructor dependencies come from dependency injection and are passed
 * to the base factory unchanged.
 */
package com.welvilor.campfire.ca.fragments.rewards.home.viewmodel

import android.app.Application

import com.welvilor.domain.usecases.account.GetAccountInfoUseCase

import javax.inject.Inject

class RewardsViewModelFactory @Inject constructor(
    application: Application,
    getAccountInfoUseCase: GetAccountInfoUseCase
) : RewardsBaseViewModelFactory(application, getAccountInfoUseCase)
