/*
 * Gives the paging library a new PointHistoryItemKeyedDataSource over SectionGroup items keyed by
 * String, using the executor and use case passed in.
 */
package com.welvilor.campfire.ca.activities.point_history.paging

import com.welvilor.domain.usecases.member.GetPointHistoryUseCase

import io.github.calmenix.library.adapters.util.SectionGroup
import io.github.calmenix.library.paging.remote.BaseDataSourceFactory
import io.github.calmenix.library.paging.remote.BaseItemKeyedDataSource

import java.util.concurrent.Executor

class PointHistoryDataSourceFactory(
    executor: Executor,
    private val getPointHistoryUseCase: GetPointHistoryUseCase
) : BaseDataSourceFactory<String, SectionGroup>(executor) {

    /**
     * Each call builds a new data source around the same use case, so state held per source, such
     * as the last section key, starts again from zero.
     */
    override fun getItemKeyedDataSource(executor: Executor): BaseItemKeyedDataSource<String, SectionGroup> {
        return PointHistoryItemKeyedDataSource(executor, getPointHistoryUseCase)
    }
}
