/*
 * Claims a member quest's reward, naming the member by identifier and identifierType.
 */
package com.welvilor.domain.api.request.quest

import com.welvilor.domain.api.request.RequestModel

data class QuestClaimRewardRequestModel(
    val identifierType: String,
    val memberIdentifier: String,
    val memberQuestId: Int
) : RequestModel()
