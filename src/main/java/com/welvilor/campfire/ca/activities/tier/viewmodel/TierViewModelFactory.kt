/*
 * The @Inject constructor lets the dependency graph supply the Application and use case to the
 * abstract TierBaseViewModelFactory.
 */
package com.welvilor.campfire.ca.activities.tier.viewmodel

import android.app.Application

import com.welvilor.domain.usecases.member.GetUserTierUseCase

import javax.inject.Inject

class TierViewModelFactory @Inject constructor(
    application: Application,
    getUserTierUseCase: GetUserTierUseCase
) : TierBaseViewModelFactory(application, getUserTierUseCase)
