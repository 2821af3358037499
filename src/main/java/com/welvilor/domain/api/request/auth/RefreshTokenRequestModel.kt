/*
 * Refresh request carrying a token; grant type defaults to refresh_token.
 */
package com.welvilor.domain.api.request.auth

import com.welvilor.domain.api.request.RequestModel

data class RefreshTokenRequestModel(
    val token: String,
    val grantType: String = "refresh_token"
) : RequestModel()
