/*
 * Requests the details of one member quest, selected by its memberQuestId.
 */
package com.welvilor.domain.api.request.quest

import com.welvilor.domain.api.request.RequestModel

data class QuestDetailsRequestModel(
    val memberQuestId: Int
) : RequestModel()
