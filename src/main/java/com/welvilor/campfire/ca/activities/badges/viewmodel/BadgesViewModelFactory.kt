/*
 * An injectable factory that receives its application and use case from the injector and passes
 * them unchanged to the base factory.
 */
package com.welvilor.campfire.ca.activities.badges.viewmodel

import android.app.Application

import com.welvilor.domain.usecases.badge.GetBadgesUseCase

import javax.inject.Inject

class BadgesViewModelFactory @Inject constructor(application: Application,
                                                 getBadgesUseCase: GetBadgesUseCase) : BadgesBaseViewModelFactory(application, getBadgesUseCase)
