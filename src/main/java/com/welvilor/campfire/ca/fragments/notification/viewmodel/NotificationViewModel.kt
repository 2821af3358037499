/*
 * Adds nothing to the base class, so the abstract base can be constructed by the factory.
 */
package com.welvilor.campfire.ca.fragments.notification.viewmodel

import android.app.Application

import com.welvilor.domain.usecases.notification.GetNotificationsUseCase

class NotificationViewModel(application: Application, getNotificationsUseCase: GetNotificationsUseCase)
    : NotificationBaseViewModel(application, getNotificationsUseCase)
