/*
 * Unlike the other use cases here, it passes pageSize straight to the repository and returns its
 * paging Listing, with no executors and no Rx wrapping.
 */
package com.welvilor.domain.usecases.notification

import com.welvilor.domain.entities.notification.Notification
import com.welvilor.domain.repositories.NotificationRepository
import io.github.calmenix.library.paging.util.Listing
import javax.inject.Inject

class GetNotificationsUseCase @Inject constructor(
    private val repository: NotificationRepository
) {
    fun getNotifications(pageSize: Int): Listing<Notification> {
        return repository.getNotifications(pageSize)
    }
}
