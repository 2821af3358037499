/*
 * Reset-password request with four required strings and a client id that has a default; as a plain
 * class, it has no data-class equality or copy.
 */
package com.welvilor.domain.api.request.account

import androidx.annotation.Keep
import com.welvilor.domain.api.request.RequestModel

@Keep
class ResetPasswordRequestModel(
        val login: String,
        val newPassword: String,
        val verificationCode: String,
        val verificationType: String,
        val clientId: String = "f2f-consumer-app"
        ): RequestModel()
