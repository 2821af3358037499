/*
 * Immutable pair of current and new passwords, with data-class equality and copy.
 */
package com.welvilor.domain.api.request.account

import androidx.annotation.Keep
import com.welvilor.domain.api.request.RequestModel

@Keep
data class ChangePasswordRequestModel(
        val currentPassword: String,
        val newPassword: String
): RequestModel()
