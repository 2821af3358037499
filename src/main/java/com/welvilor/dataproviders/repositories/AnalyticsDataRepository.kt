/*
 * Forwards analytics save requests to the analytics data source, which it fetches from the factory
 * on each call, and returns that source's Completable unchanged.
 */
package com.welvilor.dataproviders.repositories

import com.welvilor.dataproviders.datasource.DataFactory
import com.welvilor.domain.api.request.analytics.SaveAnalyticsRequestModel
import com.welvilor.domain.repositories.AnalyticsRepository

import io.reactivex.Completable

import javax.inject.Inject

class AnalyticsDataRepository
@Inject
constructor(private val dataFactory: DataFactory) : AnalyticsRepository {

    // Only completion or an error is signalled; no value is emitted.
    override fun saveAnalytics(model: SaveAnalyticsRequestModel): Completable =
            dataFactory.createAnalyticsDataSource().saveAnalytics(model)
}
