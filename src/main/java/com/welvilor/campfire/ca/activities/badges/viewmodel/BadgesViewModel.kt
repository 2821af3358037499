/*
 * Concrete badges view model; it inherits all loading and clearing behaviour unchanged.
 */
package com.welvilor.campfire.ca.activities.badges.viewmodel

import android.app.Application

import com.welvilor.domain.usecases.badge.GetBadgesUseCase

class BadgesViewModel(application: Application,
                      getBadgesUseCase: GetBadgesUseCase) : BadgesBaseViewModel(application, getBadgesUseCase)
