/*
 * Carries a mobile number for verification with fixed client and project defaults; mlu, idNo and
 * invitationCode are optional and default to null.
 */
package com.welvilor.domain.api.request.account

import com.welvilor.domain.api.request.RequestModel

data class VerifyPhoneNumberRequestModel(
    val mobileNo: String,
    val process: String,
    val verificationType: String,
    val clientId: String = "f2f-consumer-app",
    val projectCode: String = "F2F",
    val mlu: String? = null,
    val idNo: String? = null,
    val invitationCode: String? = null
) : RequestModel()
