/*
 * The injectable constructor lets the dependency framework supply the application and use case,
 * which go straight to the base factory.
 */
package com.welvilor.campfire.ca.fragments.quest.not_available_quests.viewmodel

import android.app.Application
import com.welvilor.domain.usecases.quests.GetUnavailableQuestsUseCase
import javax.inject.Inject

class NotAvailableQuestsViewModelFactory @Inject constructor(
    application: Application,
    unavailableQuestsUseCase: GetUnavailableQuestsUseCase
) : NotAvailableQuestsBaseViewModelFactory(application, unavailableQuestsUseCase)
