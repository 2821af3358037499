/*
 * Holds the full detail of one catalogue reward, including its validity window, terms and
 * redemption state. It turns points and the start and end timestamps into display strings through
 * formatting extensions. Equality and hashing cover every field, so two details match only when
 * all fourteen properties match.
 */
package com.welvilor.domain.entities.reward

import io.github.calmenix.library.kotlin.formatAmount
import io.github.calmenix.library.kotlin.formatDateWithYear

data class CatalogueDetails(
    val id: String,
    val category: String?,
    val name: String?,
    val points: Double?,
    val expiredStart: Long?,
    val expiredEnd: Long?,
    val description: String?,
    val tnc: String?,
    val canRedeem: Boolean = true,
    val photoUrl: String?,
    val source: String?,
    val identifierType: String?,
    val memberIdentifier: String?,
    val rejectReason: String?
) {
    fun formatPoint(): String {
        return points.formatAmount()
    }

    fun formatExpiredStart(): String {
        return expiredStart.formatDateWithYear()
    }

    fun formatExpiredEnd(): String {
        return expiredEnd.formatDateWithYear()
    }

    /**
     * True only when source is exactly the string CAMPFIRE; a null or differently cased source
     * gives false.
     */
    fun isOnTheSpotRedeem(): Boolean {
        return source == "CAMPFIRE"
    }

    override fun equals(other: Any?): Boolean {
        return if (other is CatalogueDetails) {
            id == other.id
                    && category == other.category
                    && name == other.name
                    && points == other.points
                    && expiredStart == other.expiredStart
                    && expiredEnd == other.expiredEnd
                    && description == other.description
                    && tnc == other.tnc
                    && canRedeem == other.canRedeem
                    && photoUrl == other.photoUrl
                    && source == other.source
                    && identifierType == other.identifierType
                    && memberIdentifier == other.memberIdentifier
                    && rejectReason == other.rejectReason

        } else false
    }

    override fun hashCode(): Int {
        // Builds the hash the usual 31-multiplier way, folding each field in declaration order and
        // counting nulls as 0. For example, with only id set and id hash h, the result is h times
        // 31 to the thirteenth power, wrapping on Int overflow.
        var result = id.hashCode()
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (points?.hashCode() ?: 0)
        result = 31 * result + (expiredStart?.hashCode() ?: 0)
        result = 31 * result + (expiredEnd?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (tnc?.hashCode() ?: 0)
        // A Boolean adds 1 for true and 0 for false, because there is no nullable hash to take
        // here.
        result = 31 * result + (if (canRedeem) 1 else 0)
        result = 31 * result + (photoUrl?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (identifierType?.hashCode() ?: 0)
        result = 31 * result + (memberIdentifier?.hashCode() ?: 0)
        result = 31 * result + (rejectReason?.hashCode() ?: 0)

        return result
    }
}
