/*
 * Concrete subclass with no members of its own, so the abstract TierBaseViewModel can be created
 * by the factory.
 */
package com.welvilor.campfire.ca.activities.tier.viewmodel

import android.app.Application

import com.welvilor.domain.usecases.member.GetUserTierUseCase

class TierViewModel(
    application: Application,
    getUserTierUseCase: GetUserTierUseCase
) : TierBaseViewModel(application, getUserTierUseCase)
