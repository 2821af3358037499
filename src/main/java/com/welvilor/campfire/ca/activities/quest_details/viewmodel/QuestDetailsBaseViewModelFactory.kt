/*
 * Builds QuestDetailsViewModel instances for ViewModelProvider and passes the stored application
 * and use case into each one.
 */
package com.welvilor.campfire.ca.activities.quest_details.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.welvilor.domain.usecases.quests.GetQuestDetailsUseCase

abstract class QuestDetailsBaseViewModelFactory(
    private val application: Application,
    private val getQuestDetailsUseCase: GetQuestDetailsUseCase
) : ViewModelProvider.Factory {

    /**
     * Accepts any requested class that a QuestDetailsViewModel can be assigned to, such as
     * ViewModel itself. Any other class throws IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(QuestDetailsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            QuestDetailsViewModel(application, getQuestDetailsUseCase) as T
        } else throw IllegalArgumentException("Unknown ViewModel class")

}
