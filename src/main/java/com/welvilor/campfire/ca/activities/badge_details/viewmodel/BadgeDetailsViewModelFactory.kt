package com.welvilor.campfire.ca.activities.badge_details.viewmodel

import android.app.Application

import com.welvilor.domain.usecases.badge.GetBadgeDetailsUseCase

import javax.inject.Inject

/**
 * This factory is responsible for instantiating the badge details viewModel.
 * We are also able to pass in some other objects into the viewModel by using this class
 * to get around viewModels normally not having a constructor.
 */
class BadgeDetailsViewModelFactory @Inject constructor(application: Application,
                                              getBadgeDetailsUseCase: GetBadgeDetailsUseCase)
    : BaseBadgeDetailsViewModelFactory(application , getBadgeDetailsUseCase)
