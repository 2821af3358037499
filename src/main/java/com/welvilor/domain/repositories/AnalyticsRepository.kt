/*
 * Declares the single call that saves an analytics record, reporting only completion or error.
 */
package com.welvilor.domain.repositories

import com.welvilor.domain.api.request.analytics.SaveAnalyticsRequestModel
import io.reactivex.Completable

interface AnalyticsRepository {

    fun saveAnalytics(model: SaveAnalyticsRequestModel): Completable
}
