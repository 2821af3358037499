/*
 * Carries one named analytics event with app version and platform details.
 */
package com.welvilor.domain.api.request.analytics

import com.welvilor.domain.api.request.RequestModel

data class SaveAnalyticsRequestModel(
    val companyCode: String = "F2F",
    val appVersionName: String,
    val appVersionCode: Int,
    val platformName: String,
    val eventName: String,
    val parameters: Map<String, String>?,
) : RequestModel()
