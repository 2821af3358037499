package com.welvilor.domain.api.request.member

import com.welvilor.domain.api.request.RequestModel

/** The codes (AppList) of the listed apps found installed on the device. */
data class UserPreferencesRequestModel(val appCodes: List<String>) : RequestModel()
