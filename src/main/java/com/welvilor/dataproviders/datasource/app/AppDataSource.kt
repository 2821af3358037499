/*
 * Fetches version data from WelvilorApi and maps it to the domain Version for callers. The API
 * Single is wrapped in Single.create so that the raw response model is turned into a Version, or
 * into an error, before it reaches the subscriber.
 */
package com.welvilor.dataproviders.datasource.app

import com.orhanobut.logger.Logger
import com.welvilor.dataproviders.mapper.app.VersionMapper
import com.welvilor.dataproviders.models.version.VersionResponseModel
import com.welvilor.dataproviders.services.api.WelvilorApi
import com.welvilor.dataproviders.services.api.callbacks.SingleObserverRetrofit
import com.welvilor.dataproviders.util.NULL_RESPONSE_DATA_ERROR_EXCEPTION
import com.welvilor.domain.api.request.version.VersionRequestModel
import com.welvilor.domain.entities.app.Version
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.usecases.error
import com.welvilor.domain.usecases.success

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppDataSource @Inject constructor(
    val welvilorApi: WelvilorApi,
    val threadExecutor: ThreadExecutor,
    val postExecutionThread: PostExecutionThread
) : AppDataStore {
  override fun getVersion(model: VersionRequestModel, mapper: VersionMapper): Single<Version> =
      Single.create { emitter ->
        welvilorApi
            .getVersion(model = model)
            .subscribeOn(threadExecutor.scheduler)
            .observeOn(postExecutionThread.scheduler)
            .doOnSubscribe { emitter.setDisposable(it) }
            .subscribe(object : SingleObserverRetrofit<VersionResponseModel>() {
              override fun onResponseSuccess(responseData: VersionResponseModel?) {
                Logger.i("Version retrieved")
                // A success with no body is reported as NULL_RESPONSE_DATA_ERROR_EXCEPTION instead
                // of being passed to the mapper.
                responseData?.let {
                  val version = mapper.transform(responseData)
                  emitter.success(version)
                } ?: run { emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION) }

              }

              override fun onFailure(throwable: Throwable) {
                // The base handling runs first, then the same throwable is passed on unchanged to
                // the outer Single.
                super.onFailure(throwable)
                emitter.error(throwable)
              }

            })
      }
}
