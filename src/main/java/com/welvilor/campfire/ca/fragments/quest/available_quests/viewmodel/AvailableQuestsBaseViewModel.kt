/*
 * Loads the available quests when start is called and publishes them through an observable field
 * for data binding. start raises the loading flag and runs the use case with a fresh query. On
 * success it ends loading with the list size as a Long and then stores the list. On failure it
 * ends loading and shows a toast built from the error with the "QUESTS" label. The use case is
 * disposed when the view model is cleared.
 */
package com.welvilor.campfire.ca.fragments.quest.available_quests.viewmodel

import android.app.Application

import androidx.databinding.ObservableField

import com.welvilor.campfire.ca.util.ErrorUtil
import com.welvilor.domain.entities.quest.Quest
import com.welvilor.domain.usecases.base.DefaultSingleObserver
import com.welvilor.domain.usecases.quests.GetAvailableQuestsUseCase

import io.github.calmenix.library.base.live.view_model.BaseAndroidViewModel

abstract class AvailableQuestsBaseViewModel(application: Application, private val getAvailableQuestsUseCase: GetAvailableQuestsUseCase)
    : BaseAndroidViewModel<Void>(application) {

    val availableQuests = ObservableField<List<Quest>>()

    override fun onCleared() {
        super.onCleared()

        getAvailableQuestsUseCase.dispose()
    }

    override fun start(args: Void?) {
        setIsLoading(true)

        getAvailableQuestsUseCase.execute(object : DefaultSingleObserver<List<Quest>>() {
            override fun onSuccess(value: List<Quest>) {
                super.onSuccess(value)

                finishLoading(value.count().toLong())
                setAvailableQuests(value)
            }

            override fun onError(error: Throwable) {
                super.onError(error)

                finishLoading()
                showToast(ErrorUtil.getErrorMessage(error, "QUESTS"))
            }
        }, GetAvailableQuestsUseCase.Params.createQuery())
    }

    private fun setAvailableQuests(availableQuests: List<Quest>) {
        this.availableQuests.set(availableQuests)
        // set raises no change when the same list instance is stored again, so notifyChange makes
        // bindings refresh every time.
        this.availableQuests.notifyChange()
    }
}
