/*
 * Pages notifications from the notification data source into the BoundaryCallback base class,
 * using the same flow as the reward callback. Each page request is subscribed on threadExecutor's
 * scheduler and observed on postExecutionThread. The result is then handled on diskIOExecutor's
 * scheduler. On the first page, the total element count goes to totalItems, hasNext is set, and
 * the notification table is wiped inside a transaction before success gets the items. Later pages
 * skip the count and the wipe. Any request error is turned into its localized message for failed.
 */
package com.welvilor.dataproviders.repositories

import com.welvilor.dataproviders.datasource.DataFactory
import com.welvilor.dataproviders.mapper.notification.NotificationMapper
import com.welvilor.dataproviders.services.room.RoomService
import com.welvilor.domain.api.request.PagingRequestModel
import com.welvilor.domain.entities.notification.Notification
import com.welvilor.domain.executor.DiskIOExecutor
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.util.DataSourceListModel

import io.github.calmenix.library.paging.local_remote.BoundaryCallback

/**
 * A callback used when a user request new data. We request data from network if there isn't anymore
 * data stored in the local storage
 */
internal class NotificationBoundaryCallback(
    handleResponse: (List<Notification>) -> Unit,
    private val roomService: RoomService,
    totalItems: (Long) -> Unit,
    private val dataFactory: DataFactory,
    private val notificationMapper: NotificationMapper,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val diskIOExecutor: DiskIOExecutor
) : BoundaryCallback<Notification>(handleResponse, diskIOExecutor.scheduler) {

    /**
     * Kept as a field so that loadInitial can report model.totalOfElements. loadAfter never
     * reports the count again.
     */
    private val totalItems = totalItems


    override fun loadInitial(
        pageNumber: Int,
        success: (List<Notification>) -> Unit,
        failed: (String) -> Unit
    ) {
        dataFactory.createNotificationDataSource()
            .getNotifications(PagingRequestModel(pageNumber), notificationMapper)
            .subscribeOn(threadExecutor.scheduler)
            .observeOn(postExecutionThread.scheduler)
            .subscribe({ model: DataSourceListModel<Notification> ->
                diskIOExecutor.scheduler.execute {
                    totalItems(model.totalOfElements)
                    // Set ahead of the transaction, so hasNext already reflects this page when
                    // success is invoked.
                    hasNext = model.hasNext
                    roomService.runInTransaction {
                        // Wiping the table in the same transaction as success makes a refresh
                        // replace the stored notifications as one unit instead of mixing stale and
                        // fresh rows.
                        roomService.notificationDao().deleteNotificationTable()
                        success(model.itemList)
                    }
                }
            }, {
                // On error nothing is written and hasNext keeps its previous value. Only the
                // failed callback hears about it.
                failed(it.localizedMessage)
            })
    }

    override fun loadAfter(
        pageNumber: Int,
        success: (List<Notification>) -> Unit,
        failed: (String) -> Unit
    ) {
        dataFactory.createNotificationDataSource()
            .getNotifications(PagingRequestModel(pageNumber), notificationMapper)
            .subscribeOn(threadExecutor.scheduler)
            .observeOn(postExecutionThread.scheduler)
            .subscribe({ model: DataSourceListModel<Notification> ->
                diskIOExecutor.scheduler.execute {
                    // Nothing is deleted on later pages. The rows stored for earlier pages stay in
                    // place beside whatever success handles for this page.
                    hasNext = model.hasNext
                    roomService.runInTransaction {
                        success(model.itemList)
                    }
                }
            }, {
                failed(it.localizedMessage)
            })
    }
}
