/*
 * Contract for registering and removing an FCM token, each completing without a value.
 */
package com.welvilor.dataproviders.datasource.fcm

import com.welvilor.domain.api.request.fcm.FcmRequestModel

import io.reactivex.Completable

interface FcmDataStore {
    fun registerFcmToken(model: FcmRequestModel.RegisterFcm): Completable
    fun removeFcmToken(model: FcmRequestModel.RemoveFcm): Completable
}
