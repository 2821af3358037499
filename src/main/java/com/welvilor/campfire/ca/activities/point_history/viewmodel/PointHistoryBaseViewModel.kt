/*
 * Backs the point-history screen with a paging view model whose list comes from
 * PointHistoryDataSourceFactory, plus an observable PointSummary that data binding can read. Each
 * refresh first runs the base paging refresh and then fetches AccountInfo, copying its point
 * fields into pointSummary. Both use cases are disposed when the view model is cleared.
 */
package com.welvilor.campfire.ca.activities.point_history.viewmodel

import android.app.Application

import androidx.databinding.ObservableField

import com.welvilor.campfire.ca.activities.point_history.paging.PointHistoryDataSourceFactory
import com.welvilor.domain.entities.account.AccountInfo
import com.welvilor.domain.entities.point.PointSummary
import com.welvilor.domain.usecases.account.GetAccountInfoUseCase
import com.welvilor.domain.usecases.base.DefaultObserver
import com.welvilor.domain.usecases.member.GetPointHistoryUseCase

import io.github.calmenix.library.adapters.util.SectionGroup
import io.github.calmenix.library.base.live.view_model.PagingWithoutLocalAndroidViewModel
import io.github.calmenix.library.paging.remote.BaseDataSourceFactory

import java.util.concurrent.Executor

abstract class PointHistoryBaseViewModel(
    application: Application,
    private val getAccountInfoUseCase: GetAccountInfoUseCase,
    private val getPointHistoryUseCase: GetPointHistoryUseCase
) : PagingWithoutLocalAndroidViewModel<Void, String, SectionGroup>(application) {

    val pointSummary: ObservableField<PointSummary>

    init {
        init()

        // The screen starts in the loading state.
        setIsLoading(true)

        pointSummary = ObservableField()
    }

    /**
     * Values handed to the paging base class: 5 executor threads and 10 items per load.
     */
    override fun getNumberOfThreads(): Int = 5

    override fun getLoadPageSize(): Int = 10

    override fun getDataSourceFactory(executor: Executor): BaseDataSourceFactory<String, SectionGroup> {
        return PointHistoryDataSourceFactory(executor, getPointHistoryUseCase)
    }

    override fun onCleared() {
        super.onCleared()

        // Disposing here releases the use cases' pending subscriptions once the view model is
        // gone.
        getAccountInfoUseCase.dispose()
        getPointHistoryUseCase.dispose()
    }

    override fun onRefresh() {
        super.onRefresh()

        getAccountInfoUseCase.execute(object :
            DefaultObserver<AccountInfo>() {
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

    /**
     * notifyChange follows set because ObservableField.set notifies only when the new value is a
     * different reference, so setting the same object again would otherwise leave bindings stale.
     */
    fun setPointSummary(pointSummary: PointSummary) {
        this.pointSummary.set(pointSummary)
        this.pointSummary.notifyChange()
    }
}
