/*
 * Summary of a badge, with a required id and optional status, name and photo.
 */
package com.welvilor.domain.entities.badge

data class Badges(
    val id: String,
    val active: Boolean?,
    val name: String?,
    val photoUrl: String?
)
