/*
 * Holds a profile update as six nullable strings, each defaulting to null so callers can set any
 * subset.
 */
package com.welvilor.domain.api.request.account

import com.welvilor.domain.api.request.RequestModel

data class UpdateAccountProfileRequestModel(
    val dateOfBirth: String? = null,
    val email: String? = null,
    val gender: String? = null,
    val name: String? = null,
    val contactNo: String? = null,
    val profilePicture: String? = null
) : RequestModel()
