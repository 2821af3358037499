/*
 * Carries a numeric platform version and a platform name as a RequestModel; the name falls back to
 * a fixed consumer label when no other is passed.
 */
package com.welvilor.domain.api.request.version

import com.welvilor.domain.api.request.RequestModel

data class VersionRequestModel(
    val platformVersion: Int,
    val platformName: String = "F2F-android-consumer"
) : RequestModel()
