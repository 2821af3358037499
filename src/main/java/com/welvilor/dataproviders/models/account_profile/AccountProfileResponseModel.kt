/*
 * Holds an account profile with a nested address; every field is nullable and defaults to null
 * when absent.
 */
package com.welvilor.dataproviders.models.account_profile

data class AccountProfileResponseModel(
    val address: AddressResponseModel? = null,
    val contactNo: String? = null,
    val dateOfBirth: Long? = null,
    val email: String? = null,
    val gender: String? = null,
    val name: String? = null,
    val profilePicture: String? = null
)
