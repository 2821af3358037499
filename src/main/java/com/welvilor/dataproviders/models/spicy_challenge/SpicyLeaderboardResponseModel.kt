/*
 * One leaderboard row with member id, name, rank, entry total and achievement time, all nullable
 * with null defaults.
 */
package com.welvilor.dataproviders.models.spicy_challenge

data class SpicyLeaderboardResponseModel(
    val achievedAt: Long? = null,
    val highlight: Boolean? = null,
    val memberId: String? = null,
    val mlu: String? = null,
    val name: String? = null,
    val rank: Int? = null,
    val totalEntry: Int? = null
)
