/*
 * Concrete rewards ViewModel that reuses the base loading and publishing of the point summary
 * unchanged.
 */
package com.welvilor.campfire.ca.fragments.rewards.home.viewmodel

import android.app.Application

import com.welvilor.domain.usecases.account.GetAccountInfoUseCase

class RewardsViewModel(
    application: Application,
    getAccountInfoUseCase: GetAccountInfoUseCase
) : RewardsBaseViewModel(application, getAccountInfoUseCase)
