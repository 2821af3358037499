/*
 * Concrete quest details view model that only forwards its application and use case to the
 * abstract base.
 */
package com.welvilor.campfire.ca.activities.quest_details.viewmodel

import android.app.Application

import com.welvilor.domain.usecases.quests.GetQuestDetailsUseCase

class QuestDetailsViewModel(
    application: Application,
    getQuestDetailsUseCase: GetQuestDetailsUseCase
) : QuestDetailsBaseViewModel(application, getQuestDetailsUseCase)
