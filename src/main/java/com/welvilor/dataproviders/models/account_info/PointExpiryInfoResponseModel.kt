/*
 * Holds one expiry record, made of a Long date and a Double point amount.
 */
package com.welvilor.dataproviders.models.account_info

data class PointExpiryInfoResponseModel(
    val expiryDate: Long? = null, val expiryPoint: Double? = null
)
