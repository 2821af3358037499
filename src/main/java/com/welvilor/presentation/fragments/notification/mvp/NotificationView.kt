/*
 * The view type that NotificationBasePresenter is parameterised with; it adds no members.
 */
package com.welvilor.presentation.fragments.notification.mvp

interface NotificationView : NotificationBaseView
