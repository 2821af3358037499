/*
 * Concrete view model for this screen; all loading behavior comes from the base class unchanged.
 */
package com.welvilor.campfire.ca.fragments.quest.not_available_quests.viewmodel

import android.app.Application
import com.welvilor.domain.usecases.quests.GetUnavailableQuestsUseCase

class NotAvailableQuestsViewModel(
    application: Application,
    unavailableQuestsUseCase: GetUnavailableQuestsUseCase

) : NotAvailableQuestsBaseViewModel(application, unavailableQuestsUseCase)
