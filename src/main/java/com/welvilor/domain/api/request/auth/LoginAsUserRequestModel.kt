/*
 * Login request with username, password and uuid; grant type defaults to password.
 */
package com.welvilor.domain.api.request.auth

import com.welvilor.domain.api.request.RequestModel

data class LoginAsUserRequestModel(
    val username: String,
    val password: String,
    val uuid: String,
    val grantType: String = "password"
) : RequestModel()
