/*
 * Loads one badge's details through the use case and publishes the result both to a data binding
 * field and to live data. start takes the badge id. Loading shows a progress dialog until a value
 * or an error arrives. Clearing the view model disposes the use case.
 */
package com.welvilor.campfire.ca.activities.badge_details.viewmodel

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.welvilor.campfire.ca.BuildConfig
import com.welvilor.campfire.ca.util.ErrorUtil
import com.welvilor.domain.api.request.badge.BadgeDetailsRequestModel
import com.welvilor.domain.entities.badge.BadgeDetails
import com.welvilor.domain.usecases.badge.GetBadgeDetailsUseCase
import com.welvilor.domain.usecases.base.DefaultObserver

import io.github.calmenix.library.base.live.view_model.BaseAndroidViewModel

abstract class BaseBadgeDetailsViewModel(application: Application, private val getBadgeDetailsUseCase: GetBadgeDetailsUseCase)
    : BaseAndroidViewModel<String>(application) {

    /**
     * Both fields hold the same latest value: badgeDetails serves data binding, and
     * badgeDetailsLiveData serves observers such as the activity.
     */
    val badgeDetails = ObservableField<BadgeDetails>()
    val badgeDetailsLiveData = MutableLiveData<BadgeDetails>()

    override fun start(args: String?) {
        // A null id starts no request.
        args?.let {
            loadBadgeDetails(it)
        }
    }

    override fun onCleared() {
        super.onCleared()
        getBadgeDetailsUseCase.dispose()
    }

    protected fun onRefresh(badgeId: String) {
        loadBadgeDetails(badgeId)
    }

    private fun loadBadgeDetails(badgeId: String) {
        // Details are requested, behind a progress dialog, only when BuildConfig.SHOW_BADGES is set.
        if (BuildConfig.SHOW_BADGES) {
            showProgressDialog()
            getBadgeDetailsUseCase.execute(
                    object : DefaultObserver<BadgeDetails>() {
                        override fun onNext(value: BadgeDetails) {
                            super.onNext(value)
                            setBadgeDetails(value)
                            dismissProgressDialog()
                        }

                        override fun onError(error: Throwable) {
                            super.onError(error)
                            dismissProgressDialog()
                            showToast(ErrorUtil.getErrorMessage(error, "MY_BADGES"))
                        }
                    },
                    GetBadgeDetailsUseCase.Params.createQuery(BadgeDetailsRequestModel(badgeId))
            )
        }
    }

    private fun setBadgeDetails(badgeDetails: BadgeDetails) {
        this.badgeDetails.set(badgeDetails)
        // set notifies only when the value changes, so notifyChange also fires observers when the
        // same instance is set again.
        this.badgeDetails.notifyChange()
        // postValue can be called from any thread and delivers on the main thread. If several
        // posts come in quick succession, only the last may be delivered.
        badgeDetailsLiveData.postValue(badgeDetails)
    }
}
