/*
 * Serves notifications as a paged list read from the local Room cache, with a boundary callback
 * that fetches further pages remotely and stores them through insertResultIntoDb. getItems must
 * run before getFirstPageItemsFromApi or retry, because it creates the callback they use. The
 * shared totalItems value is fed both by a database count at setup and by the callback. Count,
 * view and dismiss calls skip the cache and go straight to a notification data source.
 */
package com.welvilor.dataproviders.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder

import com.welvilor.dataproviders.datasource.DataFactory
import com.welvilor.dataproviders.mapper.notification.NotificationMapper
import com.welvilor.dataproviders.services.room.RoomService
import com.welvilor.domain.api.request.notification.ViewDismissNotificationRequestModel
import com.welvilor.domain.entities.notification.Notification
import com.welvilor.domain.executor.DiskIOExecutor
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.NotificationRepository

import io.github.calmenix.library.paging.local_remote.PagingRepository
import io.github.calmenix.library.paging.util.Listing
import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import org.jetbrains.anko.doAsync

@Singleton
class NotificationDataRepository @Inject constructor(
    private val dataFactory: DataFactory,
    internal val roomService: RoomService,
    private val notificationMapper: NotificationMapper,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val diskIOExecutor: DiskIOExecutor
) : PagingRepository<Notification>(),
    NotificationRepository {

    /**
     * Set by each getItems call, so reading it before the first one throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var boundaryCallback: NotificationBoundaryCallback

    override fun getNotifications(pageSize: Int): Listing<Notification> =
        getItems(pageSize)

    /**
     * Each call gets a notification data source from the factory and returns its stream unchanged.
     */
    override fun getNotificationCount(): Single<Int> =
        dataFactory.createNotificationDataSource().getNotificationCount()

    override fun dismissNotification(model: ViewDismissNotificationRequestModel): Completable =
        dataFactory.createNotificationDataSource().dismissNotification(model)

    override fun dismissAllNotifications(): Completable =
        dataFactory.createNotificationDataSource().dismissAllNotifications()

    override fun viewNotification(model: ViewDismissNotificationRequestModel): Completable =
        dataFactory.createNotificationDataSource().viewNotification(model)

    override fun viewNotificationList(model: ViewDismissNotificationRequestModel): Completable =
        dataFactory.createNotificationDataSource().viewNotificationList(model)

    override fun getFirstPageItemsFromApi() {
        boundaryCallback.refresh()
    }

    override fun getItems(pageSize: Int): Listing<Notification> {
        // The cached count is read on the disk IO scheduler, off the caller's thread, so it is
        // published with postValue.
        diskIOExecutor.scheduler.execute {
            roomService.runInTransaction {
                totalItems.postValue(roomService.notificationDao().getNotificationCount())
            }
        }

        // A new callback replaces any earlier one, so getFirstPageItemsFromApi and the retry
        // lambda act on the most recent listing; its count lambda posts into the same totalItems.
        boundaryCallback = NotificationBoundaryCallback(
            this::insertResultIntoDb,
            roomService,
            { totalItems.postValue(it) },
            dataFactory, notificationMapper, threadExecutor, postExecutionThread, diskIOExecutor
        )

        // Get data source factory from the local cache
        val dataSourceFactory = roomService.notificationDao().findNotifications()

        // Construct the paged list
        val pagedList = LivePagedListBuilder(dataSourceFactory, pageSize)
            .setBoundaryCallback(boundaryCallback)
            .build()

        // Each posted Unit makes switchMap call refresh() again and switch refreshState to the
        // LiveData it returns; nothing happens until the refresh lambda posts.
        val refreshTrigger = MutableLiveData<Unit>()
        val refreshState = Transformations.switchMap(refreshTrigger) {
            refresh()
        }

        return Listing(
            pagedList = pagedList,
            networkState = boundaryCallback.networkState,
            refreshState = refreshState,
            totalItems = totalItems,
            refresh = {
                refreshTrigger.postValue(null)
            },
            retry = {
                boundaryCallback.helper.retryAllFailed()
            }
        )
    }

    /**
     * A null list is ignored. Otherwise, off the caller's thread, the items get consecutive
     * indexInResponse values starting from the DAO's next index: if that is 10, three items become
     * 10, 11 and 12. The start is read and the rows written inside one transaction.
     */
    override fun insertResultIntoDb(items: List<Notification>?) {
        items?.let {
            doAsync {
                roomService.runInTransaction {
                    val start = roomService.notificationDao().getNextIndexInNotification()

                    val withIndex = items.mapIndexed { index, notification ->
                        notification.indexInResponse = start + index
                        // The same objects are changed in place and returned, so the caller's list
                        // carries the new indexes too.
                        notification
                    }

                    roomService.notificationDao().insertNotifications(withIndex)
                }
            }
        }
    }
}
