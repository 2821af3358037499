/*
 * Holds one redeemed reward record. Every property is nullable and defaults to null, so an
 * instance can be built from any subset of values.
 */
package com.welvilor.dataproviders.models.my_rewards

data class MyRewardResponseModel(
        val branchCode: String? = null,
        val branchName: String? = null,
        val companyCode: String? = null,
        val name: String? = null,
        val photoUrl: String? = null,
        val redemptionDate: Long? = null,
        val redemptionId: String? = null,
        val status: String? = null,
        val totalRedeemPoint: Double? = null
)
