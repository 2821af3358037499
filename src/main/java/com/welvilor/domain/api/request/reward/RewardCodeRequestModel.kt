/*
 * Carries one reward code string as the body of a request.
 */
package com.welvilor.domain.api.request.reward

import com.welvilor.domain.api.request.RequestModel

class RewardCodeRequestModel(
    val rewardCode: String
) : RequestModel()
