/*
 * Carries the redemption id used to request details of one of the member's rewards.
 */
package com.welvilor.domain.api.request.reward

import com.welvilor.domain.api.request.RequestModel

data class MyRewardDetailsRequestModel(
    val redemptionId: String
) : RequestModel()
