/*
 * Loads the member's point history page by page through GetPointHistoryUseCase and flattens each
 * response into SectionGroup entries, where a month-and-year header is followed by one row per
 * PointHistory. loadInitial and loadAfter share previousMapKey, and the key left by one page
 * decides whether the next page opens a new section. Each successful response also updates
 * hasNext, and the base class reads that value to decide whether to go on paging.
 */
package com.welvilor.campfire.ca.activities.point_history.paging

import com.welvilor.campfire.ca.util.ErrorUtil
import com.welvilor.domain.api.request.point_history.PointHistoryRequestModel
import com.welvilor.domain.entities.point.PointHistory
import com.welvilor.domain.usecases.base.DefaultSingleObserver
import com.welvilor.domain.usecases.member.GetPointHistoryUseCase
import com.welvilor.domain.util.DataSourceMapModel

import io.github.calmenix.library.adapters.util.SectionGroup
import io.github.calmenix.library.kotlin.formatDate
import io.github.calmenix.library.paging.remote.BaseItemKeyedDataSource

import java.util.Date
import java.util.concurrent.Executor

class PointHistoryItemKeyedDataSource(
    retryExecutor: Executor,
    private val getPointHistoryUseCase: GetPointHistoryUseCase
) : BaseItemKeyedDataSource<String, SectionGroup>(retryExecutor) {

    /**
     * Time in milliseconds of the last header emitted. It starts at 0, loadInitial sets it, and
     * loadAfter compares against it and moves it forward, so a group split across two pages gets
     * only one header.
     */
    private var previousMapKey: Long = 0

    override fun getKey(item: SectionGroup): String {
        return ""
    }

    override fun loadInitial(success: (List<SectionGroup>, totalCount: Int) -> Unit, failed: (String) -> Unit) {
        val group = arrayListOf<SectionGroup>()

        getPointHistoryUseCase.execute(object :
            DefaultSingleObserver<DataSourceMapModel<Date, ArrayList<PointHistory>>>() {
            override fun onSuccess(value: DataSourceMapModel<Date, ArrayList<PointHistory>>) {
                super.onSuccess(value)
                // hasNext is stored before the items are delivered, so the paging state is already
                // current when success runs.
                this@PointHistoryItemKeyedDataSource.hasNext = value.hasNext

                // Keys are sorted newest first, so sections run backwards in time. In the first
                // page every date key gets a header, then its rows follow in the list's own order.
                value.itemMap.toSortedMap(compareByDescending { it })
                    .forEach { (date, list) ->
                        previousMapKey = date.time
                        group.add(SectionGroup.createSection("${previousMapKey.formatDate("MMMM yyyy")}"))
                        list.forEach { group.add(SectionGroup.createRow(it)) }
                    }

                // totalOfElements is narrowed to Int, and the whole group list is delivered in a
                // single call.
                success(group, value.totalOfElements.toInt())
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                // Failures reach the pager as a message string, which ErrorUtil builds from the
                // Throwable with the "POINT_DETAILS" key.
                failed(ErrorUtil.getErrorMessage(error, "POINT_DETAILS"))
            }
        }, GetPointHistoryUseCase.Params.createQuery(
            PointHistoryRequestModel(
                getPageNumber()
            )
        ))
    }

    override fun loadAfter(success: (List<SectionGroup>) -> Unit, failed: (String) -> Unit) {
        val group = arrayListOf<SectionGroup>()

        getPointHistoryUseCase.execute(object :
            DefaultSingleObserver<DataSourceMapModel<Date, ArrayList<PointHistory>>>() {
            override fun onSuccess(value: DataSourceMapModel<Date, ArrayList<PointHistory>>) {
                super.onSuccess(value)
                this@PointHistoryItemKeyedDataSource.hasNext = value.hasNext

                // Example: if the previous page ended under a key equal to this page's first key,
                // no header is added and the first rows extend that section; any other key starts
                // a new header.
                value.itemMap.toSortedMap(compareByDescending { it })
                    .forEach { (date, list) ->
                        // Only start a new section when the month differs from the last one loaded
                        if (date.time != previousMapKey) {
                            previousMapKey = date.time
                            group.add(SectionGroup.createSection("${previousMapKey.formatDate("MMMM yyyy")}"))
                        }
                        list.forEach { group.add(SectionGroup.createRow(it)) }
                    }

                // Unlike loadInitial, no total count is passed back here.
                success(group)
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                failed(ErrorUtil.getErrorMessage(error, "POINT_DETAILS"))
            }
        }, GetPointHistoryUseCase.Params.createQuery(
            PointHistoryRequestModel(
                getPageNumber()
            )
        ))
    }
}
