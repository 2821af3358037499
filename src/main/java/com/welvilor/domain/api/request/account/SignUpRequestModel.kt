/*
 * Sign-up request where login, password and both verification fields are required; client id and
 * project code default to fixed strings, while mlu, idNo and invitationCode are optional and
 * default to null.
 */
package com.welvilor.domain.api.request.account

import androidx.annotation.Keep
import com.welvilor.domain.api.request.RequestModel

@Keep
data class SignUpRequestModel(
        val login: String,
        val password: String,
        val verificationType: String,
        val verificationCode: String,
        val clientId: String = "f2f-consumer-app",
        val projectCode: String = "F2F",
        val mlu: String? = null,
        val idNo: String? = null,
        val invitationCode: String? = null
        ): RequestModel()
