/*
 * This is the injectable notification presenter. Its @Inject constructor receives the three use
 * cases and passes them unchanged to NotificationBasePresenter, and it adds no behaviour of its
 * own.
 */
package com.welvilor.presentation.fragments.notification.mvp

import com.welvilor.domain.usecases.notification.DismissAllNotificationsUseCase
import com.welvilor.domain.usecases.notification.DismissNotificationUseCase
import com.welvilor.domain.usecases.notification.ViewNotificationUseCase
import javax.inject.Inject

class NotificationPresenter @Inject constructor(
    dismissNotificationUseCase: DismissNotificationUseCase,
    dismissAllNotificationsUseCase: DismissAllNotificationsUseCase,
    viewedNotificationUseCase: ViewNotificationUseCase
) : NotificationBasePresenter(dismissNotificationUseCase, dismissAllNotificationsUseCase, viewedNotificationUseCase)
