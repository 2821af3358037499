/*
 * Read-only holder for lucky draw counts, a leaderboard rank and a photo URL; every field defaults
 * to null.
 */
package com.welvilor.dataproviders.models.spicy_challenge

data class SpicyCompleteEntryResponseModel(
    val luckyDrawEntry: Int? = null,
    val memberCurrentLeaderboardRank: Int? = null,
    val photoUrl: String? = null,
    val totalLuckyDrawEntry: Int? = null
)
