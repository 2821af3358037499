/*
 * Injectable factory whose constructor lets the injector supply the application and use case to
 * the base factory.
 */
package com.welvilor.campfire.ca.activities.quest_details.viewmodel

import android.app.Application

import com.welvilor.domain.usecases.quests.GetQuestDetailsUseCase

import javax.inject.Inject

class QuestDetailsViewModelFactory
@Inject constructor(
    application: Application,
    getQuestDetailsUseCase: GetQuestDetailsUseCase
) : QuestDetailsBaseViewModelFactory(application, getQuestDetailsUseCase)
