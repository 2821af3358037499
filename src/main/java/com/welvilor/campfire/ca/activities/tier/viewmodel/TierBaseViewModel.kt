/*
 * Fetches a Tier through GetUserTierUseCase whenever the view model starts or refreshes, and
 * publishes it to both a data-binding field and a LiveData. Each request shows the progress dialog
 * first, and either callback, success or error, dismisses it and clears the loading flag. The use
 * case is disposed when the view model is cleared, so no result arrives after that.
 */
package com.welvilor.campfire.ca.activities.tier.viewmodel

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.welvilor.domain.entities.member.Tier
import com.welvilor.domain.usecases.base.DefaultObserver
import com.welvilor.domain.usecases.member.GetUserTierUseCase

import io.github.calmenix.library.base.live.view_model.BaseAndroidViewModel

abstract class TierBaseViewModel(
    application: Application,
    private val getUserTierUseCase: GetUserTierUseCase
) : BaseAndroidViewModel<String>(application) {

    /**
     * setMyTier gives this field and myTierLiveData the same Tier; after an error both keep their
     * last value.
     */
    val myTier = ObservableField<Tier>()
    val myTierLiveData = MutableLiveData<Tier>()

    override fun start(args: String?) {
        loadMyTier()
    }

    override fun onCleared() {
        super.onCleared()
        getUserTierUseCase.dispose()
    }

    override fun onRefresh() {
        super.onRefresh()
        loadMyTier()
    }

    private fun loadMyTier() {
        showProgressDialog()

        getUserTierUseCase.execute(
            object : DefaultObserver<Tier>() {
                override fun onNext(value: Tier) {
                    super.onNext(value)
                    setMyTier(value)
                    // The loading flag and dialog are cleared only in the callbacks, so the dialog
                    // stays up until the use case emits or fails.
                    setIsLoading(false)
                    dismissProgressDialog()
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    setIsLoading(false)
                    dismissProgressDialog()
                }
            },
            GetUserTierUseCase.Params.createQuery()
        )
    }

    private fun setMyTier(tier: Tier) {
        myTier.set(tier)
        // ObservableField.set only notifies when the value changes, so this forces observers to
        // rebind even for an equal Tier.
        myTier.notifyChange()
        // postValue may be called off the main thread; observers receive the value on a later
        // main-thread dispatch.
        myTierLiveData.postValue(tier)
    }

}
