/*
 * Full badge record: active flag, earnedAt and endDate as Long values, linked member quest id,
 * photo URL and tutorial text, all nullable.
 */
package com.welvilor.dataproviders.models.badge

data class BadgeDetailsResponseModel(
    val active: Boolean? = null,
    val earnedAt: Long? = null,
    val endDate: Long? = null,
    val id: String? = null,
    val memberQuestId: Int? = null,
    val name: String? = null,
    val photoUrl: String? = null,
    val tutorial: String? = null
)
