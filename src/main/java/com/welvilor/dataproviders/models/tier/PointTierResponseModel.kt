/*
 * Describes one point tier by its tier name, badge count and point algorithm, all nullable.
 */
package com.welvilor.dataproviders.models.tier

data class PointTierResponseModel(
    val badgeCount: Int? = null,
    val pointAlgorithm: String? = null,
    val tier: String? = null
)
