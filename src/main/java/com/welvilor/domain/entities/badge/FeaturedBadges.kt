/*
 * Has the same fields as Badges but is a distinct type, so the two don't mix.
 */
package com.welvilor.domain.entities.badge

data class FeaturedBadges(
    val id: String,
    val active: Boolean?,
    val name: String?,
    val photoUrl: String?
)
