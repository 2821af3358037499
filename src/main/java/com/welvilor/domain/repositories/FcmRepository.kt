/*
 * Declares registering and removing an FCM token, each with its own nested request type and only a
 * completion signal.
 */
package com.welvilor.domain.repositories

import com.welvilor.domain.api.request.fcm.FcmRequestModel
import io.reactivex.Completable

interface FcmRepository {

    fun registerFcmToken(model: FcmRequestModel.RegisterFcm): Completable

    fun removeFcmToken(model: FcmRequestModel.RemoveFcm): Completable

}
