/*
 * Carries the redemption id that names which redemption is marked as redeemed.
 */
package com.welvilor.domain.api.request.reward

import com.welvilor.domain.api.request.RequestModel

class MarkRewardAsRedeemRequestModel(
    val redemptionId: String
) : RequestModel()
