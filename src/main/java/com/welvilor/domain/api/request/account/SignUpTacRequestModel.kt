/*
 * Has the same login, client id and project code fields and defaults as the forgot-password
 * request, but is a separate type.
 */
package com.welvilor.domain.api.request.account

import androidx.annotation.Keep
import com.welvilor.domain.api.request.RequestModel

@Keep
data class SignUpTacRequestModel(
        val login: String,
        val clientId: String = "f2f-consumer-app",
        val projectCode: String = "F2F"
        ): RequestModel()
