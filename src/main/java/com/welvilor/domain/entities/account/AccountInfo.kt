/*
 * Holds a member's account summary in nullable fields. Each format method passes one field through
 * the library's formatting extensions, or string templating for the reward count, to produce
 * display text.
 */
package com.welvilor.domain.entities.account

import io.github.calmenix.library.kotlin.formatAmount
import io.github.calmenix.library.kotlin.formatDate
import io.github.calmenix.library.kotlin.formatDateWithYear

import java.util.TimeZone

data class AccountInfo(
    val name: String?,
    val joinDate: Long?,
    val mlu: String?,
    val hashMlu: String?,
    val mobileNo: String?,
    val points: Double?,
    val pointsExpiryDate: Long?,
    val pointsExpiryAmount: Double?,
    val totalPoints: Double?,
    val pointAlgorithm: String?,
    val numOfRewards: Int?,
    val dateOfBirth: Long?,
    val profilePicture: String?,
    val tier: String?
) {
    /**
     * Declared outside the constructor, so it defaults to 1 and takes no part in equals, hashCode
     * or copy.
     */
    var id: Int = 1

    fun formatJoinDate(): String {
        return joinDate.formatDateWithYear()
    }

    fun formatPoints(): String {
        return points.formatAmount()
    }

    fun formatPointsExpiry(): String {
        return pointsExpiryDate.formatDateWithYear()
    }

    fun formatPointsExpiryAmount(): String {
        return pointsExpiryAmount.formatAmount()
    }

    /**
     * Uses string templating, so a null count shows as the text "null".
     */
    fun formatNumOfRewards(): String {
        return "$numOfRewards"
    }

    /**
     * Formats in the fixed GMT+8 zone as day and short month with no year, so the device's zone
     * does not change the shown day.
     */
    fun formatDateOfBirth(): String {
        val timezone = TimeZone.getTimeZone("GMT+8:00")
        return dateOfBirth.formatDate(newFormat = "dd MMM", timezone = timezone)
    }
}
