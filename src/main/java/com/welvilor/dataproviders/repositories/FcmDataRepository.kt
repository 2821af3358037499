/*
 * Registers and removes FCM tokens by forwarding the typed request models to the FCM data source.
 */
package com.welvilor.dataproviders.repositories

import com.welvilor.dataproviders.datasource.DataFactory
import com.welvilor.domain.api.request.fcm.FcmRequestModel
import com.welvilor.domain.repositories.FcmRepository

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FcmDataRepository
@Inject
constructor(private val dataFactory: DataFactory) : FcmRepository {

    override fun registerFcmToken(model: FcmRequestModel.RegisterFcm): Completable =
            dataFactory.createFcmDataSource().registerFcmToken(model)

    override fun removeFcmToken(model: FcmRequestModel.RemoveFcm): Completable =
        dataFactory.createFcmDataSource().removeFcmToken(model)
}
