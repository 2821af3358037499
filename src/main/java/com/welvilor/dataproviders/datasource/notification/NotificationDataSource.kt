/*
 * Reads and updates the user's notifications, combining the remote API with the local Room store.
 * Reads go through Single.create, running the API call on the thread executor's scheduler,
 * observing on the post-execution scheduler and tying disposal of the outer Single to the request.
 * Viewing or dismissing one notification also changes the local copy in a Room transaction on a
 * background thread, while the list-wide calls touch only the API. The write methods return the
 * API's Completable without applying any schedulers, so the caller picks the threads.
 */
package com.welvilor.dataproviders.datasource.notification

import com.orhanobut.logger.Logger
import com.welvilor.dataproviders.mapper.notification.NotificationMapper
import com.welvilor.dataproviders.models.notification.NotificationResponseModel
import com.welvilor.dataproviders.services.api.PaginationResponseModel
import com.welvilor.dataproviders.services.api.WelvilorApiService
import com.welvilor.dataproviders.services.api.callbacks.PaginationObserverRetrofit
import com.welvilor.dataproviders.services.api.callbacks.SingleObserverRetrofit
import com.welvilor.dataproviders.services.room.RoomService
import com.welvilor.domain.api.request.PagingRequestModel
import com.welvilor.domain.api.request.notification.ViewDismissNotificationRequestModel
import com.welvilor.domain.entities.notification.Notification
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.usecases.error
import com.welvilor.domain.usecases.success
import com.welvilor.domain.util.DataSourceListModel
import io.reactivex.Completable
import io.reactivex.Single
import org.jetbrains.anko.doAsync
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationDataSource
@Inject constructor(private val welvilorApi: WelvilorApiService,
                    private val roomService: RoomService,
                    private val threadExecutor: ThreadExecutor,
                    private val postExecutionThread: PostExecutionThread) : NotificationDataStore {

    override fun getNotifications(model: PagingRequestModel, notificationMapper: NotificationMapper): Single<DataSourceListModel<Notification>> {
        return Single.create { emitter ->
            welvilorApi.getNotifications(model.pageNumber)
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .doOnSubscribe { emitter.setDisposable(it) }
                    .subscribe(object : PaginationObserverRetrofit<PaginationResponseModel<List<NotificationResponseModel>>>() {
                        override fun onResponseSuccess(responseModel: PaginationResponseModel<List<NotificationResponseModel>>) {
                            Logger.i("Fetched notification list in page ${model.pageNumber}")

                            val responseData = responseModel.responseData
                            // A null data field becomes an empty list, so the Single still
                            // succeeds with an empty page; three response items, for example, give
                            // three mapped notifications in the same order.
                            val notificationList = (responseData ?: emptyList()).map { notificationMapper.transform(it) }

                            // The total element count and whether another page follows come from
                            // the response model, not from the size of this page.
                            val dataSourceListModel = DataSourceListModel<Notification>(notificationList,
                                    responseModel.totalOfElements,
                                    responseModel.hasNext())

                            emitter.success(dataSourceListModel)

                        }

                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    })
        }
    }

    override fun getNotificationCount(): Single<Int> {
        return Single.create { emitter ->
            welvilorApi
                    .getNotificationCount()
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .doOnSubscribe { emitter.setDisposable(it) }
                    .subscribe(object : SingleObserverRetrofit<Int>() {
                        override fun onResponseSuccess(responseData: Int?) {
                            Logger.i("Current notification count: $responseData")

                            // Zero is a valid count and succeeds; only a missing value turns into
                            // an IllegalStateException.
                            if (responseData != null) {
                                emitter.success(responseData)
                            } else {
                                emitter.error(IllegalStateException("Notification count missing from response"))
                            }
                        }

                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    })
        }
    }

    override fun dismissNotification(model: ViewDismissNotificationRequestModel): Completable {
        // The local removal starts as soon as this method is called, whether or not the returned
        // Completable is ever subscribed or succeeds.
        doAsync {
            roomService.runInTransaction {
                roomService.notificationDao().removeNotification(model.notificationId)
            }
        }
        return welvilorApi.dismissNotification(model.notificationId)
    }

    // Only the remote side is updated; local Room copies are left as they are.
    override fun dismissAllNotifications(): Completable {
        return welvilorApi.dismissAllNotification()
    }

    override fun viewNotification(model: ViewDismissNotificationRequestModel): Completable {
        // As with dismissal, the local viewed mark is applied at call time on a background thread,
        // independent of the API result.
        doAsync {
            roomService.runInTransaction {
                roomService.notificationDao().viewedNotification(model.notificationId)
            }
        }
        return welvilorApi.viewedNotification(model.notificationId)
    }

    override fun viewNotificationList(model: ViewDismissNotificationRequestModel): Completable {
        // Sends only the request's notificationId to the list endpoint and changes nothing
        // locally.
        return welvilorApi.viewedNotificationList(model.notificationId)
    }

}
