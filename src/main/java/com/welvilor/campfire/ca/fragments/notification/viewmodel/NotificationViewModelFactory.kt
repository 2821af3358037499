/*
 * Injectable concrete factory; the injector supplies the Application and use case, and the base
 * factory does the creation.
 */
package com.welvilor.campfire.ca.fragments.notification.viewmodel

import android.app.Application

import com.welvilor.domain.usecases.notification.GetNotificationsUseCase

import javax.inject.Inject

class NotificationViewModelFactory @Inject constructor(
    application: Application, getNotificationsUseCase: GetNotificationsUseCase)
    : NotificationBaseViewModelFactory(application, getNotificationsUseCase)
