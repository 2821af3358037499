/*
 * Holds one member quest's details, with progress given as counter against maxCount and with
 * nullable Long timestamps. The format helpers render endDate as a date with the year, and
 * fulfilledAt and claimedAt as date-times, through the shared date extensions.
 */
package com.welvilor.domain.entities.quest

import io.github.calmenix.library.kotlin.formatDateTime
import io.github.calmenix.library.kotlin.formatDateWithYear

data class QuestDetails(
    val badgeId: String?,
    val memberQuestId: Int,
    val questName: String?,
    val questLongDesc: String?,
    val rewardName: String?,
    val status: String?,
    val rewardClaimed: Boolean,
    val imageUrl: String?,
    val counter: Int,
    val maxCount: Int,
    val tnc: String?,
    val tutorial: String?,
    val endDate: Long?,
    val fulfilledAt: Long?,
    val claimedAt: Long?,
    val expiredAt: Long?,
    val identifierType: String?,
    val memberIdentifier: String?
) {

    fun formatEndDate(): String = endDate.formatDateWithYear()

    fun formatFulfilledAt(): String = fulfilledAt.formatDateTime()

    fun formatClaimedAt(): String = claimedAt.formatDateTime()
}
