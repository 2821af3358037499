package com.welvilor.domain.eventbus

/** A push message's data received while the app is in front, to show in-app. */
data class NotificationFcm(val data: MutableMap<String, String>)
