package com.welvilor.domain.eventbus

/** The number of unread notifications, for the notification tab's badge. */
data class NotificationCount(val count: Int)
