/*
 * Describes one catalogue reward item and supplies a DiffUtil callback that list adapters can use
 * to spot moved and edited rows. Two items count as the same entry when their ids match. They
 * count as unchanged only when every field matches under the custom equals.
 */
package com.welvilor.domain.entities.reward

import androidx.recyclerview.widget.DiffUtil
import io.github.calmenix.library.kotlin.formatAmount

data class Catalogue(
    val category: String?,
    val id: String?,
    val name: String?,
    val photoUrl: String?,
    val points: Double?,
    val source: String?
) {
    companion object {
        var DIFF_CALLBACK = object : DiffUtil.ItemCallback<Catalogue>() {
            override fun areItemsTheSame(oldItem: Catalogue, newItem: Catalogue): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Catalogue, newItem: Catalogue): Boolean {
                return oldItem == newItem
            }

        }

    }

    fun formatPoints(): String {
        return points.formatAmount()
    }

    fun isOnTheSpotRedeem(): Boolean {
        return source == "CAMPFIRE"
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Catalogue) {
            category == other.category
                    && id == other.id
                    && name == other.name
                    && photoUrl == other.photoUrl
                    && points == other.points
                    && source == other.source
        } else false
    }

    override fun hashCode(): Int {
        // Hashes only the id, which stays consistent with equals because equal items always share
        // an id; a null id hashes to 0.
        return id?.hashCode() ?: 0
    }

}
