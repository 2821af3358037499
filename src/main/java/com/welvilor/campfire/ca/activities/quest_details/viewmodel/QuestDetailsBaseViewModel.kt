/*
 * Loads one quest's details through a use case and publishes the result to both a data-binding
 * field and a LiveData. start parses the argument as a quest id and shows progress. The observer
 * callbacks dismiss that progress before passing the outcome to setQuestDetails, which writes to
 * both outputs.
 */
package com.welvilor.campfire.ca.activities.quest_details.viewmodel

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.welvilor.campfire.ca.util.ErrorUtil
import com.welvilor.domain.api.request.quest.QuestDetailsRequestModel
import com.welvilor.domain.entities.quest.QuestDetails
import com.welvilor.domain.usecases.base.DefaultObserver
import com.welvilor.domain.usecases.quests.GetQuestDetailsUseCase

import io.github.calmenix.library.base.live.view_model.BaseAndroidViewModel

abstract class QuestDetailsBaseViewModel
constructor(
    application: Application,
    private val getQuestDetailsUseCase: GetQuestDetailsUseCase
) : BaseAndroidViewModel<String>(application) {

    val questDetails = ObservableField<QuestDetails>()

    val questDetailsLiveData = MutableLiveData<QuestDetails>()

    override fun start(args: String?) {
        // A null or non-numeric argument, such as "abc", makes toIntOrNull return null, so no
        // request is sent and no progress dialog is shown.
        args?.toIntOrNull()?.let { questId ->
            showProgressDialog()

            getQuestDetailsUseCase.execute(object : DefaultObserver<QuestDetails>() {
                override fun onNext(value: QuestDetails) {
                    super.onNext(value)

                    dismissProgressDialog()

                    setQuestDetails(value)
                }

                override fun onError(error: Throwable) {
                    super.onError(error)

                    dismissProgressDialog()

                    setQuestDetails(null)

                    showToast(ErrorUtil.getErrorMessage(error, "QUESTS"))
                }
            }, GetQuestDetailsUseCase.Params.createQuery(QuestDetailsRequestModel(questId)))
        }
    }

    // Only a non-null value updates the bound field, so after an error it keeps its last value.
    // The LiveData receives every value, including null after a failure.
    private fun setQuestDetails(questDetails: QuestDetails?) {
        questDetails?.let {
            this.questDetails.set(it)
            this.questDetails.notifyChange()
        }

        questDetailsLiveData.postValue(questDetails)
    }

}
