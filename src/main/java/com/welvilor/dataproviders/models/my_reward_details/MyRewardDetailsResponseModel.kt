/*
 * Holds the details of one redeemed reward, such as voucher code, points spent, branch and dates,
 * as an immutable value with no logic of its own.
 */
package com.welvilor.dataproviders.models.my_reward_details

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields, even none, and readers must handle null for each.
 */
data class MyRewardDetailsResponseModel(
        val branchCode: String? = null,
        val branchName: String? = null,
        val companyCode: String? = null,
        val description: String? = null,
        val name: String? = null,
        val photoUrl: String? = null,
        val redemptionDate: Long? = null,
        val redemptionId: String? = null,
        val status: String? = null,
        val tnc: String? = null,
        val totalRedeemPoint: Double? = null,
        val voucherCode: String? = null,
        val voucherExpiryDate: Long? = null,
        val voucherRenderType: String? = null,
        val voucherSource: String? = null,
        val claimedDate: Long? = null,
        val identifierType: String? = null,
        val memberIdentifier: String? = null
)
