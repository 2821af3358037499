/*
 * Contract for notification access: paged fetching, the notification count, and marking
 * notifications viewed or dismissed, singly, as a list or all at once.
 */
package com.welvilor.dataproviders.datasource.notification

import com.welvilor.dataproviders.mapper.notification.NotificationMapper
import com.welvilor.domain.api.request.PagingRequestModel
import com.welvilor.domain.api.request.notification.ViewDismissNotificationRequestModel
import com.welvilor.domain.entities.notification.Notification
import com.welvilor.domain.util.DataSourceListModel
import io.reactivex.Completable
import io.reactivex.Single

interface NotificationDataStore {

    /**
     * Reads return Single because each call yields exactly one result or an error; the update
     * calls return Completable since they carry no payload.
     */
    fun getNotifications(model: PagingRequestModel, notificationMapper: NotificationMapper): Single<DataSourceListModel<Notification>>

    fun getNotificationCount(): Single<Int>

    fun dismissNotification(model: ViewDismissNotificationRequestModel): Completable

    fun dismissAllNotifications(): Completable

    fun viewNotification(model: ViewDismissNotificationRequestModel): Completable

    fun viewNotificationList(model: ViewDismissNotificationRequestModel): Completable

}
