/*
 * Holds a member's entry record (id, creation time, spicy level and counts), with every field
 * defaulting to null.
 */
package com.welvilor.dataproviders.models.spicy_challenge

data class SpicyMemberEntryResponseModel(
    val createdAt: Long? = null,
    val id: String? = null,
    val luckyDrawCount: Int? = null,
    val spicyLevel: String? = null,
    val totalEntry: Int? = null
)
