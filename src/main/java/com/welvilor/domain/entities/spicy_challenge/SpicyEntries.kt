/*
 * Plain value types for the spicy challenge: results of completing and creating an entry,
 * leaderboard rows, a member's entries, totals per spicy level and the lucky-draw total. Every
 * field is nullable, so callers must handle missing values. Only SpicyTotalLuckyDraw formats
 * anything, turning its currentDate into text.
 */
package com.welvilor.domain.entities.spicy_challenge

import io.github.calmenix.library.kotlin.formatDateTime

data class SpicyCompleteEntry(
    val luckyDrawEntry: Int?,
    val memberCurrentLeaderboardRank: Int?,
    val photoUrl: String?,
    val totalLuckyDrawEntry: Int?
)

data class SpicyCreateEntry(
    val luckyDrawEntry: Int?,
    val spicyEntryId: String?,
    val spicyLevel: String?
)

data class SpicyLeaderboard(
    val achievedAt: Long?,
    val highlight: Boolean?,
    val memberId: String?,
    val mlu: String?,
    val name: String?,
    val rank: Int?,
    val totalEntry: Int?
)

data class SpicyMemberEntry(
    val createdAt: Long?,
    val id: String?,
    val luckyDrawCount: Int?,
    val spicyLevel: String?,
    val totalEntry: Int?
)

data class SpicyTotalEntry(
    val spicyLevel: String?,
    val totalEntry: Int?
)

data class SpicyTotalLuckyDraw(
    val currentDate: Long?,
    val totalLuckyDraw: Int?
) {
    /** The date the total was counted, or null when the server gave none. */
    fun formatDate(): String? = currentDate?.formatDateTime()
}
