/*
 * Carries an authorization code for verification; client and project IDs take fixed defaults,
 * while the invitation code defaults to null.
 */
package com.welvilor.domain.api.request.account

import com.welvilor.domain.api.request.RequestModel

data class VerifyAuthCodeRequestModel(
    val authorizationCode: String,
    val process: String,
    val verificationType: String,
    val clientId: String = "f2f-consumer-app",
    val projectCode: String = "F2F",
    val invitationCode: String? = null
) : RequestModel()
