/*
 * Sends analytics events to the backend by handing the request model straight to WelvilorApi.
 */
package com.welvilor.dataproviders.datasource.analytics

import android.app.Application

import com.welvilor.dataproviders.services.api.WelvilorApi
import com.welvilor.domain.api.request.analytics.SaveAnalyticsRequestModel
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsDataSource @Inject constructor(
  private val application: Application,
  private val welvilorApi: WelvilorApi,
  private val threadExecutor: ThreadExecutor,
  private val postExecutionThread: PostExecutionThread
) : AnalyticsDataStore {

  /**
   * Returns the API Completable as is, with no subscribeOn or observeOn here, so the threads are
   * whatever the caller or the API call sets up.
   */
  override fun saveAnalytics(model: SaveAnalyticsRequestModel): Completable {
    return welvilorApi.saveAnalytics(model)
  }

}
