/*
 * Registers and removes an FCM token by delegating straight to the API service. The service's
 * Completable is returned untouched, with no scheduler or error handling added here.
 */
package com.welvilor.dataproviders.datasource.fcm

import com.welvilor.dataproviders.services.api.WelvilorApiService
import com.welvilor.domain.api.request.fcm.FcmRequestModel

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FcmDataSource @Inject constructor(
    private val pocketbookApi: WelvilorApiService
) : FcmDataStore {

    override fun registerFcmToken(model: FcmRequestModel.RegisterFcm): Completable {
        return pocketbookApi.registerFcmToken(model)
    }

    override fun removeFcmToken(model: FcmRequestModel.RemoveFcm): Completable {
        return pocketbookApi.removeFcmToken(model)
    }
}
