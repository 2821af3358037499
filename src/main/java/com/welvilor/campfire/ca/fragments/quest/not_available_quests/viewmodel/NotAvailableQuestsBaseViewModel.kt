/*
 * Loads the quests that are not available and exposes them to data binding. start turns loading on
 * and runs the use case with an observer. On success the observer ends loading with the item count
 * and publishes the list. On error it ends loading and shows a toast instead. onCleared disposes
 * the same use case when the model is cleared.
 */
package com.welvilor.campfire.ca.fragments.quest.not_available_quests.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import com.welvilor.campfire.ca.util.ErrorUtil
import com.welvilor.domain.entities.quest.Quest
import com.welvilor.domain.usecases.base.DefaultSingleObserver
import com.welvilor.domain.usecases.quests.GetUnavailableQuestsUseCase
import io.github.calmenix.library.base.live.view_model.BaseAndroidViewModel

abstract class NotAvailableQuestsBaseViewModel(
    application: Application,
    private val getUnavailableQuestsUseCase: GetUnavailableQuestsUseCase
) : BaseAndroidViewModel<Void>(application) {

    /**
     * Stays null until the first success and is left unchanged on error.
     */
    val notAvailableQuests = ObservableField<List<Quest>>()

    override fun onCleared() {
        super.onCleared()

        getUnavailableQuestsUseCase.dispose()
    }

    override fun start(args: Void?) {
        setIsLoading(true)
        getUnavailableQuestsUseCase.execute(object : DefaultSingleObserver<List<Quest>>() {
            override fun onSuccess(value: List<Quest>) {
                super.onSuccess(value)
                // The count goes in as a Long, so three quests give finishLoading(3).
                finishLoading(value.size.toLong())
                setUnavailableQuests(value)
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                finishLoading()
                showToast(ErrorUtil.getErrorMessage(error, "QUESTS"))
            }
        }, GetUnavailableQuestsUseCase.Params.createQuery())
    }


    private fun setUnavailableQuests(availableQuests: List<Quest>) {
        notAvailableQuests.set(availableQuests)
        // set alone does not notify when the same list instance is passed again, so this forces
        // observers to refresh.
        notAvailableQuests.notifyChange()
    }
}
