/*
 * Injectable factory for the available-quests view model, so the dependency graph supplies the
 * application and use case through this constructor.
 */
package com.welvilor.campfire.ca.fragments.quest.available_quests.viewmodel

import android.app.Application

import com.welvilor.domain.usecases.quests.GetAvailableQuestsUseCase

import javax.inject.Inject

class AvailableQuestsViewModelFactory @Inject constructor(application: Application, getAvailableQuestsUseCase: GetAvailableQuestsUseCase)
    : AvailableQuestsBaseViewModelFactory(application, getAvailableQuestsUseCase)
