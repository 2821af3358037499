/*
 * Holds one member quest's state, with counter and maxCount values and a reward-claimed flag; all
 * fields are nullable.
 */
package com.welvilor.dataproviders.models.quest

data class QuestResponseModel(
    val memberQuestId: Int? = null,
    val questName : String? = null,
    val questShortDesc : String? = null,
    val counter : Int? = null,
    val maxCount : Int? = null,
    val imageUrl : String? = null,
    val rewardClaimed : Boolean? = null,
    val status : String? = null
)
