package com.welvilor.campfire.ca.services

import com.welvilor.campfire.ca.tools.Preference
import com.welvilor.domain.api.request.notification.ViewDismissNotificationRequestModel
import com.welvilor.domain.eventbus.NotificationCount
import com.welvilor.domain.usecases.base.DefaultCompletableObserver
import com.welvilor.domain.usecases.base.DefaultSingleObserver
import com.welvilor.domain.usecases.notification.GetNotificationCountUseCase
import com.welvilor.domain.usecases.notification.ViewNotificationListUseCase
import com.welvilor.domain.usecases.notification.ViewNotificationUseCase
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * The unread notification count behind the notification tab's badge. The count is kept in
 * Preference.prefNotificationCount; each change is posted as a NotificationCount event.
 */
class NotificationService @Inject constructor(
    private val getNotificationCountUseCase: GetNotificationCountUseCase,
    private val viewNotificationUseCase: ViewNotificationUseCase,
    private val viewNotificationListUseCase: ViewNotificationListUseCase
) {

    val notificationCount: Int
        get() = Preference.prefNotificationCount

    /**
     * Set when a reload finds a count other than the stored one, so the notification list is
     * reloaded once; the reader clears it.
     */
    var updateNotifications = false

    /**
     * Asks the server for the unread count. Failures (no network, a guest) leave the stored count.
     */
    fun reloadNotificationCount() {
        getNotificationCountUseCase.execute(object : DefaultSingleObserver<Int>() {
            override fun onSuccess(value: Int) {
                if (value != notificationCount) {
                    updateNotifications = true
                    setNotificationCount(value)
                }
            }
        }, GetNotificationCountUseCase.Params.createQuery())
    }

    /**
     * The user has seen the notification list: the count goes to 0 here, and on the server every
     * notification up to now is marked seen.
     */
    fun resetNotificationCount() {
        if (notificationCount != 0) {
            setNotificationCount(0)
            viewNotificationListUseCase.execute(DefaultCompletableObserver(),
                ViewNotificationListUseCase.Params.createQuery(ViewDismissNotificationRequestModel(Long.MAX_VALUE)))
        }
    }

    /**
     * Marks one notification viewed (opened from a push), then reloads the count.
     */
    fun viewNotification(id: Long) {
        viewNotificationUseCase.execute(object : DefaultCompletableObserver() {
            override fun onComplete() {
                reloadNotificationCount()
            }
        }, ViewNotificationUseCase.Params.createQuery(ViewDismissNotificationRequestModel(id)))
    }

    private fun setNotificationCount(count: Int) {
        Preference.prefNotificationCount = count
        EventBus.getDefault().post(NotificationCount(count))
    }
}
