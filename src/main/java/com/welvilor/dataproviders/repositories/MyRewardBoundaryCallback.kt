/*
 * Fetches pages of rewards from the reward data source and passes them to the callbacks of the
 * BoundaryCallback base class. The request runs on threadExecutor's scheduler and its result is
 * observed on postExecutionThread. The follow-up work then moves to diskIOExecutor's scheduler,
 * the same one handed to the base class. loadInitial reports the total count, records hasNext, and
 * clears the my-reward table before calling success. loadAfter only records hasNext and calls
 * success. A failed request reaches failed as the error's localized message.
 */
package com.welvilor.dataproviders.repositories

import com.welvilor.dataproviders.datasource.DataFactory
import com.welvilor.dataproviders.mapper.reward.MyRewardMapper
import com.welvilor.dataproviders.services.room.RoomService
import com.welvilor.domain.api.request.PagingRequestModel
import com.welvilor.domain.entities.reward.MyReward
import com.welvilor.domain.executor.DiskIOExecutor
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.util.DataSourceListModel

import io.github.calmenix.library.paging.local_remote.BoundaryCallback

/**
 * A callback used when a user request new data. We request data from network if there isn't anymore
 * data stored in the local storage
 */
internal class MyRewardBoundaryCallback(
    handleResponse: (List<MyReward>) -> Unit,
    private val roomService: RoomService,
    totalItems: (Long) -> Unit,
    private val dataFactory: DataFactory,
    private val myRewardMapper: MyRewardMapper,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val diskIOExecutor: DiskIOExecutor
) : BoundaryCallback<MyReward>(handleResponse, diskIOExecutor.scheduler) {

    /**
     * Stores the constructor's totalItems callback as a field. Only loadInitial calls it, because
     * the count is reported once per first page.
     */
    private val totalItems = totalItems


    override fun loadInitial(
        pageNumber: Int,
        success: (List<MyReward>) -> Unit,
        failed: (String) -> Unit
    ) {
        dataFactory.createRewardDataSource()
            .getMyRewards(PagingRequestModel(pageNumber), myRewardMapper)
            .subscribeOn(threadExecutor.scheduler)
            .observeOn(postExecutionThread.scheduler)
            .subscribe({ model: DataSourceListModel<MyReward> ->
                diskIOExecutor.scheduler.execute {
                    totalItems(model.totalOfElements)
                    // hasNext is updated before success runs, so anything success triggers already
                    // sees whether another page exists.
                    hasNext = model.hasNext
                    roomService.runInTransaction {

                        // The clear and the success call share one transaction. The old rows are
                        // removed and the first page's work is committed together, or neither is.
                        roomService.rewardDao().deleteMyRewardTable()
                        success(model.itemList)
                    }
                }
            }, {
                // A failed fetch changes neither hasNext nor the table, and calls neither
                // totalItems nor success.
                failed(it.localizedMessage)
            })
    }

    override fun loadAfter(
        pageNumber: Int,
        success: (List<MyReward>) -> Unit,
        failed: (String) -> Unit
    ) {
        dataFactory.createRewardDataSource()
            .getMyRewards(PagingRequestModel(pageNumber), myRewardMapper)
            .subscribeOn(threadExecutor.scheduler)
            .observeOn(postExecutionThread.scheduler)
            .subscribe({ model: DataSourceListModel<MyReward> ->
                diskIOExecutor.scheduler.execute {
                    hasNext = model.hasNext
                    roomService.runInTransaction {
                        // Unlike loadInitial, nothing is deleted here, so rows stored for earlier
                        // pages stay in place.
                        success(model.itemList)
                    }
                }
            }, {
                failed(it.localizedMessage)
            })
    }
}
