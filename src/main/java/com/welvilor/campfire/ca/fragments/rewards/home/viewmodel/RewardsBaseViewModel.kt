/*
 * Loads account info when start is called, turns it into a point summary and publishes it two
 * ways. An observable field serves data binding, and a LiveData serves lifecycle observers. The
 * use case result flows through an anonymous observer into setPointSummary, which updates both
 * holders. Clearing the ViewModel disposes the use case, tying the use case's lifetime to this
 * ViewModel.
 */
package com.welvilor.campfire.ca.fragments.rewards.home.viewmodel

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.welvilor.domain.entities.account.AccountInfo
import com.welvilor.domain.entities.point.PointSummary
import com.welvilor.domain.usecases.account.GetAccountInfoUseCase
import com.welvilor.domain.usecases.base.DefaultObserver

import io.github.calmenix.library.base.live.view_model.BaseAndroidViewModel

abstract class RewardsBaseViewModel(
    application: Application,
    private val getAccountInfoUseCase: GetAccountInfoUseCase
) : BaseAndroidViewModel<Void?>(application) {

    /**
     * Both holders always receive the same summary instance from setPointSummary.
     */
    val pointSummary: ObservableField<PointSummary> = ObservableField()
    val pointSummaryLiveData: MutableLiveData<PointSummary> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
        getAccountInfoUseCase.dispose()
    }

    override fun start(args: Void?) {
        // Only onNext is overridden, so the other callbacks keep DefaultObserver's behaviour and
        // any failure leaves both holders untouched.
        getAccountInfoUseCase.execute(object: DefaultObserver<AccountInfo>() {
            override fun onNext(value: AccountInfo) {
                super.onNext(value)
                setPointSummary(PointSummary(
                    value.points,
                    value.pointsExpiryAmount,
                    value.pointsExpiryDate,
                    value.totalPoints,
                    value.pointAlgorithm
                ))
            }
        }, GetAccountInfoUseCase.Params.createQuery())
    }

    private fun setPointSummary(pointSummary: PointSummary) {
        this.pointSummary.set(pointSummary)
        // Forces a change notification even when set skipped it because it already held the same
        // reference.
        this.pointSummary.notifyChange()
        // postValue accepts calls from a background thread and delivers the value to observers on
        // the main thread.
        pointSummaryLiveData.postValue(pointSummary)
    }
}
