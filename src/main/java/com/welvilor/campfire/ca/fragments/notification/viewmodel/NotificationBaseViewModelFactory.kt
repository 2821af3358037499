/*
 * Builds a NotificationViewModel from the Application and use case it holds.
 */
package com.welvilor.campfire.ca.fragments.notification.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.welvilor.domain.usecases.notification.GetNotificationsUseCase

abstract class NotificationBaseViewModelFactory(private val application: Application,
                                                private val getNotificationsUseCase: GetNotificationsUseCase)
    : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom is true for NotificationViewModel and any supertype of it, such as
        // NotificationBaseViewModel; any other requested class throws IllegalArgumentException.
        return if (modelClass.isAssignableFrom(NotificationViewModel::class.java))
            NotificationViewModel(application,
                getNotificationsUseCase) as T
        else
            throw IllegalArgumentException("Unknown ViewModel class")
    }
}
