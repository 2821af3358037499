/*
 * Concrete badge details view model that hands both of its dependencies to the base class, where
 * all loading behaviour lives.
 */
package com.welvilor.campfire.ca.activities.badge_details.viewmodel

import android.app.Application

import com.welvilor.domain.usecases.badge.GetBadgeDetailsUseCase

class BadgeDetailsViewModel(application: Application, getBadgeDetailsUseCase: GetBadgeDetailsUseCase) :
        BaseBadgeDetailsViewModel(application, getBadgeDetailsUseCase)
