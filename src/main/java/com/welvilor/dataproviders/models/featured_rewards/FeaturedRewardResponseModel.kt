/*
 * Carries one featured reward with the same fields as a catalogue entry; FeaturedRewardMapper
 * defaults only a missing id.
 */
package com.welvilor.dataproviders.models.featured_rewards

data class FeaturedRewardResponseModel(
    val category: String? = null,
    val id: String? = null,
    val name: String? = null,
    val photoUrl: String? = null,
    val points: Double? = null,
    val source: String? = null
)
