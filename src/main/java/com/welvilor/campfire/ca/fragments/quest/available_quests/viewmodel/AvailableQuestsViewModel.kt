/*
 * Concrete available-quests view model; its loading and state all come from the abstract base
 * class.
 */
package com.welvilor.campfire.ca.fragments.quest.available_quests.viewmodel

import android.app.Application

import com.welvilor.domain.usecases.quests.GetAvailableQuestsUseCase

class AvailableQuestsViewModel(application: Application, getAvailableQuestsUseCase: GetAvailableQuestsUseCase)
    : AvailableQuestsBaseViewModel(application, getAvailableQuestsUseCase)
