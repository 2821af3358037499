/*
 * Backs a screen that pages through point history and shows a point summary taken from account
 * info. The paging base class gets its data source factory, thread count and page size from the
 * overrides here. Each refresh runs the base refresh and then requests account info, whose result
 * is copied into the observable pointSummary for bound views. When the ViewModel is cleared, both
 * use cases are disposed.
 */
package com.welvilor.campfire.ca.fragments.points.viewmodel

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

class PointsFragmentViewModel(
    application: Application,
    private val getAccountInfoUseCase: GetAccountInfoUseCase,
    private val getPointHistoryUseCase: GetPointHistoryUseCase
): PagingWithoutLocalAndroidViewModel<Void, String, SectionGroup>(application) {

    /**
     * PUBLIC ATTRIBUTES
     */
    val pointSummary: ObservableField<PointSummary>

    /**
     * The base init() runs first, and only then is isLoading set. pointSummary is a val with no
     * initializer, so it must be assigned in this block.
     */
    init {
        this.init()
        this.isLoading = true
        this.pointSummary = ObservableField()
    }

    /**
     * PUBLIC METHODS
     */
    override fun getDataSourceFactory(executor: Executor): BaseDataSourceFactory<String, SectionGroup> {
        // A new factory is built on each call, and it pages history through the shared
        // getPointHistoryUseCase with String keys and SectionGroup items.
        return PointHistoryDataSourceFactory(executor, getPointHistoryUseCase)
    }

    /**
     * Returned to the paging base class as its thread count.
     */
    override fun getNumberOfThreads(): Int {
        return 5
    }

    /**
     * Returned to the paging base class as the page size, so history loads 10 items at a time.
     */
    override fun getLoadPageSize(): Int {
        return 10
    }

    /**
     * Both use cases are released after the base cleanup, since this ViewModel owns them.
     */
    override fun onCleared() {
        super.onCleared()
        this.getAccountInfoUseCase.dispose()
        this.getPointHistoryUseCase.dispose()
    }

    /**
     * The base refresh runs before the account info request. Each emitted AccountInfo becomes a
     * new PointSummary built from five of its fields. Errors and completion fall through to
     * DefaultObserver's own handling.
     */
    override fun onRefresh() {
        super.onRefresh()

        this.getAccountInfoUseCase.execute(object: DefaultObserver<AccountInfo>() {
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
     * ObservableField.set only notifies when the reference changes, so notifyChange forces bound
     * views to update even when the same summary instance is set again.
     */
    fun setPointSummary(pointSummary: PointSummary) {
        this.pointSummary.set(pointSummary)
        this.pointSummary.notifyChange()
    }
}
