/*
 * Declares the one call the data layer offers for saving analytics.
 */
package com.welvilor.dataproviders.datasource.analytics

import com.welvilor.domain.api.request.analytics.SaveAnalyticsRequestModel

import io.reactivex.Completable

interface AnalyticsDataStore {
  fun saveAnalytics(model: SaveAnalyticsRequestModel): Completable
}
