/*
 * Guest login request: a uuid, with grant type defaulting to client_credentials.
 */
package com.welvilor.domain.api.request.auth

import com.welvilor.domain.api.request.RequestModel

data class LoginAsGuestRequestModel(
    val uuid: String,
    val grantType: String = "client_credentials"
) : RequestModel()
