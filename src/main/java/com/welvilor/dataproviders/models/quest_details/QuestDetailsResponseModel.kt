/*
 * Holds the detail of one member quest, covering progress, reward state, timing and identifier
 * fields, each nullable with a null default.
 */
package com.welvilor.dataproviders.models.quest_details

/**
 * counter and maxCount are Int values, while endDate, fulfilledAt, claimedAt and expiredAt are
 * Long values kept without conversion here.
 */
data class QuestDetailsResponseModel(
    val badgeId: String? = null,
    val memberQuestId: Int? = null,
    val questName: String? = null,
    val questLongDesc: String? = null,
    val rewardName: String? = null,
    val status: String? = null,
    val rewardClaimed: Boolean? = null,
    val imageUrl: String? = null,
    val counter: Int? = null,
    val maxCount: Int? = null,
    val tnc: String? = null,
    val tutorial: String? = null,
    val endDate: Long? = null,
    val fulfilledAt: Long? = null,
    val claimedAt: Long? = null,
    val expiredAt: Long? = null,
    val identifierType: String? = null,
    val memberIdentifier: String? = null
)
