/*
 * Describes one badge with mostly nullable fields and turns its end and earned timestamps into
 * display strings.
 */
package com.welvilor.domain.entities.badge

import io.github.calmenix.library.kotlin.formatDateTime
import io.github.calmenix.library.kotlin.formatDateTime24Hours

data class BadgeDetails(
    val id: String,
    val active: Boolean?,
    val earnedAt: Long?,
    val endDate: Long?,
    val memberQuestId: Int?,
    val name: String?,
    val photoUrl: String?,
    val tutorial: String?
) {
    fun formatEndDate(): String {
        // The end date uses the 24-hour formatter, unlike earnedAt below.
        return endDate.formatDateTime24Hours()
    }

    fun formatEarnedAt(): String {
        return earnedAt.formatDateTime()
    }
}
