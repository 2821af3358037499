/*
 * Turns user actions on the notification screen into domain use-case calls: dismissing one
 * notification, dismissing all of them, and marking one as viewed. Each method logs the action,
 * then builds the query params from its input and runs the matching use case with an observer.
 * Only dismiss-all reports back to the view, through a loading indicator around the request.
 */
package com.welvilor.presentation.fragments.notification.mvp

import com.orhanobut.logger.Logger
import com.welvilor.domain.api.request.notification.ViewDismissNotificationRequestModel
import com.welvilor.domain.usecases.base.DefaultCompletableObserver
import com.welvilor.domain.usecases.notification.DismissAllNotificationsUseCase
import com.welvilor.domain.usecases.notification.DismissNotificationUseCase
import com.welvilor.domain.usecases.notification.ViewNotificationUseCase
import com.welvilor.presentation.R
import com.welvilor.presentation.base.Presenter

abstract class NotificationBasePresenter(
    private val dismissNotificationUseCase: DismissNotificationUseCase,
    private val dismissAllNotificationsUseCase: DismissAllNotificationsUseCase,
    private val viewedNotificationUseCase: ViewNotificationUseCase
) : Presenter<NotificationView>() {

    /**
     * The observer here overrides nothing, so this presenter makes no view update whether the
     * dismissal succeeds or fails.
     */
    fun dismissSingleNotification(model: ViewDismissNotificationRequestModel) {
        Logger.i("Dismissing notification ${model.notificationId}")

        dismissNotificationUseCase.execute(
            object : DefaultCompletableObserver() {},
            DismissNotificationUseCase.Params.createQuery(model)
        )
    }

    fun dismissAllNotifications() {
        Logger.i("Dismissing all notifications")

        // Show loading indicator
        view?.setLoadingIndicator(true, R.string.prompt_dismissing_all_notifications)

        // The loading indicator is cleared in both callbacks, so it does not stay shown after the
        // request ends. The clear-all button is removed only on success, so it stays available
        // after an error.
        dismissAllNotificationsUseCase.execute(
            object : DefaultCompletableObserver() {
                override fun onComplete() {
                    super.onComplete()
                    // Remove loading indicator
                    view?.setLoadingIndicator(false)
                    // Remove clear all button
                    view?.removeClearAllButton()
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    // Remove loading indicator
                    view?.setLoadingIndicator(false)
                }
            },
            DismissAllNotificationsUseCase.Params.createQuery()
        )
    }

    /**
     * This works like single dismissal: the model's notificationId is logged, the model becomes
     * the query, and no view update follows.
     */
    fun viewedNotification(model: ViewDismissNotificationRequestModel) {
        Logger.i("Viewed notification ${model.notificationId}")

        viewedNotificationUseCase.execute(object : DefaultCompletableObserver() {},
            ViewNotificationUseCase.Params.createQuery(model))
    }
}
