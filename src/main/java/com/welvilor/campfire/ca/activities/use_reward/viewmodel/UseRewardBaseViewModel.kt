/*
 * Loads the details of one reward for the id passed to start, and publishes them to a bound field
 * and a LiveData. On failure it posts an error message to toastMessage and posts null to the
 * LiveData, while the bound field keeps its previous value. The use case is disposed when the view
 * model is cleared.
 */
package com.welvilor.campfire.ca.activities.use_reward.viewmodel

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.welvilor.campfire.ca.util.ErrorUtil
import com.welvilor.domain.api.request.reward.MyRewardDetailsRequestModel
import com.welvilor.domain.entities.reward.MyRewardDetails
import com.welvilor.domain.usecases.base.DefaultObserver
import com.welvilor.domain.usecases.reward.GetMyRewardsDetailsUseCase

import io.github.calmenix.library.base.live.view_model.BaseAndroidViewModel

abstract class UseRewardBaseViewModel(
    application: Application,
    private val getMyRewardsDetailsUseCase: GetMyRewardsDetailsUseCase
) : BaseAndroidViewModel<String>(application) {

    val rewardDetails = ObservableField<MyRewardDetails>()
    /**
     * Nullable so that observers can tell a failed load, which posts null, from a successful one.
     */
    val rewardDetailsLiveData = MutableLiveData<MyRewardDetails?>()

    override fun onCleared() {
        super.onCleared()
        getMyRewardsDetailsUseCase.dispose()
    }

    override fun start(args: String?) {
        // A null id starts no request and posts nothing, so observers stay in their previous
        // state.
        args?.let {
            getMyRewardsDetailsUseCase.execute(
                object : DefaultObserver<MyRewardDetails>() {
                    override fun onNext(value: MyRewardDetails) {
                        super.onNext(value)
                        setRewardDetails(value)
                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)
                        // The error and the MY_REWARD_DETAILS label are handed to ErrorUtil to
                        // build the toast text.
                        toastMessage.postValue(
                            ErrorUtil.getErrorMessage(
                                error,
                                "MY_REWARD_DETAILS"
                            )
                        )
                        setRewardDetails(null)
                    }
                },
                GetMyRewardsDetailsUseCase.Params.createQuery(
                    MyRewardDetailsRequestModel(it)
                )
            )
        }
    }

    private fun setRewardDetails(myRewardDetails: MyRewardDetails?) {
        // Null is never written to the bound field, so after an error it still holds the last
        // reward while the LiveData below carries null.
        myRewardDetails?.let {
            rewardDetails.set(it)
            rewardDetails.notifyChange()
        }

        rewardDetailsLiveData.postValue(myRewardDetails)
    }

}
