/*
 * Holds the full detail of one redemption. Its helpers turn the nullable date and point fields
 * into display strings through library extension functions, and a status check reports whether the
 * voucher is available.
 */
package com.welvilor.domain.entities.reward

import io.github.calmenix.library.kotlin.formatAmount
import io.github.calmenix.library.kotlin.formatDateTime
import io.github.calmenix.library.kotlin.formatDateWithYear

data class MyRewardDetails(
    val redemptionId: String,
    val branchCode: String?,
    val branchName: String?,
    val companyCode: String?,
    val description: String?,
    val name: String?,
    val photoUrl: String?,
    val redemptionDate: Long?,
    val status: String?,
    val tnc: String?,
    val totalRedeemPoint: Double?,
    val voucherCode: String?,
    val voucherExpiryDate: Long?,
    val voucherRenderType: String?,
    val voucherSource: String?,
    val claimDate: Long?,
    val identifierType: String?,
    val memberIdentifier: String?
) {

    /**
     * Format
     */
    fun formatRedemptionDate(): String? {
        return redemptionDate.formatDateWithYear()
    }

    fun formatPoint(): String? {
        return totalRedeemPoint.formatAmount()
    }

    fun formatExpiryDate(): String? {
        return voucherExpiryDate.formatDateWithYear()
    }

    fun formatClaimDate(): String? {
        // Uses formatDateTime, not the date-with-year format used for the redemption and expiry
        // dates.
        return claimDate.formatDateTime()
    }

    /**
     * Checker
     */
    fun isAvailable(): Boolean {
        // This is an exact, case-sensitive match, so a null status or any other casing returns
        // false.
        return status == "AVAILABLE"
    }
}
