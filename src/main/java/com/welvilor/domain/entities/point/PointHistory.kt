/*
 * Wraps one point-history entry, with every field nullable, and formats it for display:
 * reward-type parsing goes to RewardType.parse, and date and amount text come from library
 * extensions.
 */
package com.welvilor.domain.entities.point

import com.welvilor.domain.constant.RewardType
import io.github.calmenix.library.kotlin.formatAmount
import io.github.calmenix.library.kotlin.formatDate

data class PointHistory(val date: Long?,
                        val points: Double?,
                        val note: String?,
                        val rewardType: String?,
                        val branchCode: String?,
                        val branchName: String?) {

    fun parseRewardType(): Pair<String, Int>? {
        return RewardType.parse(this.rewardType)
    }

    fun formatDate(): String {
        return date.formatDate("dd MMM, hh:mm a")
    }

    fun formatPoints(): String {
        // Removes every minus sign, so a deduction of -50 and a gain of 50 both show the same
        // amount.
        return points.formatAmount().replace("-", "")
    }
}
