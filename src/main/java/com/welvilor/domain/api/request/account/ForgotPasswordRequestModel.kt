/*
 * Forgot-password request that needs only the login; client id and project code fall back to fixed
 * default strings.
 */
package com.welvilor.domain.api.request.account

import androidx.annotation.Keep
import com.welvilor.domain.api.request.RequestModel

@Keep
data class ForgotPasswordRequestModel(
        val login: String,
        val clientId: String = "f2f-consumer-app",
        val projectCode: String = "F2F"
): RequestModel()
