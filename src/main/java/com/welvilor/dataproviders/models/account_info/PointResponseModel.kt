/*
 * A point summary with Double amounts and a nullable list of expiry records. Every property
 * defaults to null.
 */
package com.welvilor.dataproviders.models.account_info

data class PointResponseModel(
    val companyCode: String? = null,
    val pointBalance: Double? = null,
    val pointExpiryInfos: List<PointExpiryInfoResponseModel>? = null,
    val pointRedeemed: Double? = null,
    val totalPoint:Double? = null,
    val pointAlgorithm: String? = null
)
