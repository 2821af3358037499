/*
 * Carries the reward id used to ask which branches are available for that reward.
 */
package com.welvilor.domain.api.request.reward

import com.welvilor.domain.api.request.RequestModel

data class AvailableBranchRequestModel(
        val rewardId: String
) : RequestModel()
