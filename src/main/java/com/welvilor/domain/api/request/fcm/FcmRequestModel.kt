package com.welvilor.domain.api.request.fcm

import com.welvilor.domain.api.request.RequestModel

/** The bodies of the FCM token calls; deviceId is the app's install UUID. */
sealed class FcmRequestModel : RequestModel() {
    data class RegisterFcm(val fcmToken: String, val deviceId: String) : FcmRequestModel()
    data class RefreshFcm(val oldFcmToken: String, val newFcmToken: String, val deviceId: String) : FcmRequestModel()
    data class RemoveFcm(val fcmToken: String, val deviceId: String) : FcmRequestModel()
}
