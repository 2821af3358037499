/*
 * Feeds notifications into the library view model: construction stores the result of
 * getNotifications(10) in repoResult, then calls init(). onRefresh sets isLoading before the base
 * refresh runs.
 */
package com.welvilor.campfire.ca.fragments.notification.viewmodel

import android.app.Application

import com.welvilor.domain.entities.notification.Notification
import com.welvilor.domain.usecases.notification.GetNotificationsUseCase

import io.github.calmenix.library.base.live.view_model.PagingWithLocalAndroidViewModel

abstract class NotificationBaseViewModel(application: Application, private val getNotificationsUseCase: GetNotificationsUseCase)
    : PagingWithLocalAndroidViewModel<Void, Notification>(application) {

    init {
        repoResult.value = getNotificationsUseCase.getNotifications(10)
        // Runs after the assignment, so repoResult is already set when init() uses it.
        init()
    }

    override fun onRefresh() {
        isLoading = true

        super.onRefresh()
    }
}
