/*
 * Represents a featured reward entry with a required id, formats its points for display, and
 * reports on-the-spot redemption when the source is CAMPFIRE. Equality and hashing both cover all
 * six fields.
 */
package com.welvilor.domain.entities.reward

import io.github.calmenix.library.kotlin.formatAmount

data class FeaturedReward(
    val id: String,
    val category: String?,
    val name: String?,
    val photoUrl: String?,
    val points: Double?,
    val source: String?
) {
    fun formatPoints(): String {
        return points.formatAmount()
    }

    fun isOnTheSpotRedeem(): Boolean {
        return source == "CAMPFIRE"
    }

    override fun equals(other: Any?): Boolean {
        return if (other is FeaturedReward) {
            id == other.id
                    && category == other.category
                    && name == other.name
                    && photoUrl == other.photoUrl
                    && points == other.points
                    && source == other.source
        } else false
    }

    override fun hashCode(): Int {
        // Starts from the id hash and folds in the five other fields with a multiplier of 31,
        // nulls counting as 0, so equal rewards always hash alike.
        var result = id.hashCode()
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (photoUrl?.hashCode() ?: 0)
        result = 31 * result + (points?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }
}
