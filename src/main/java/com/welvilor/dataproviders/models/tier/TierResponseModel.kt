/*
 * Holds the current and next tier, the badgeToTier count and a list of PointTierResponseModel
 * entries, all nullable.
 */
package com.welvilor.dataproviders.models.tier

data class TierResponseModel(
    val badgeToTier: Int? = null,
    val nextTier: String? = null,
    val tier: String? = null,
    val pointTiers: List<PointTierResponseModel>? = null
)
