/*
 * Bundles the branch, how the member is identified, the member identifier and the reward id for a
 * redeem request; giftFlag stays false unless the caller sets it.
 */
package com.welvilor.domain.api.request.reward

import com.welvilor.domain.api.request.RequestModel

data class RedeemRewardRequestModel(
        val branchCode: String,
        val identifierType: String,
        val memberIdentifier: String,
        val rewardId: String,
        val giftFlag: Boolean = false
): RequestModel()
