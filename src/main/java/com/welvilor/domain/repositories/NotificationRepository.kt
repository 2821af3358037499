/*
 * Declares notification reads and state changes: a paged listing, a count, marking one or a list
 * as viewed, and dismissing one or all. State changes only complete or fail.
 */
package com.welvilor.domain.repositories

import com.welvilor.domain.api.request.notification.ViewDismissNotificationRequestModel
import com.welvilor.domain.entities.notification.Notification
import io.github.calmenix.library.paging.util.Listing
import io.reactivex.Completable
import io.reactivex.Single

interface NotificationRepository {

    /**
     * Takes only a page size and returns a Listing, not an Rx source.
     */
    fun getNotifications(pageSize: Int): Listing<Notification>

    fun getNotificationCount(): Single<Int>

    fun viewNotification(model: ViewDismissNotificationRequestModel): Completable

    fun viewNotificationList(model: ViewDismissNotificationRequestModel): Completable

    fun dismissNotification(model: ViewDismissNotificationRequestModel): Completable

    fun dismissAllNotifications(): Completable
}
