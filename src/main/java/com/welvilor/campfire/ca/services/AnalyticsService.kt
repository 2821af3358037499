package com.welvilor.campfire.ca.services

import com.welvilor.campfire.ca.BuildConfig
import com.welvilor.domain.api.request.analytics.SaveAnalyticsRequestModel
import com.welvilor.domain.usecases.analytics.SaveAnalyticsUseCase
import com.welvilor.domain.usecases.base.DefaultCompletableObserver
import javax.inject.Inject

/**
 * Sends each analytics event to the app's server, tagged with the app version and platform. A
 * failed upload is dropped; analytics never stop the user.
 */
class AnalyticsService @Inject constructor(private val saveAnalyticsUseCase: SaveAnalyticsUseCase) {

    fun saveAnalytics(eventName: String, params: Map<String, String>?) {
        val model = SaveAnalyticsRequestModel(
            appVersionName = BuildConfig.VERSION_NAME,
            appVersionCode = BuildConfig.VERSION_CODE,
            platformName = com.welvilor.domain.BuildConfig.VERSION_PLATFORM_NAME,
            eventName = eventName,
            parameters = params
        )
        saveAnalyticsUseCase.execute(DefaultCompletableObserver(), SaveAnalyticsUseCase.Params.createQuery(model))
    }
}
