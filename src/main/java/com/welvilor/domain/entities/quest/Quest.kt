/*
 * Describes one member quest: progress as counter out of maxCount, both zero by default, and
 * whether its reward has been claimed.
 */
package com.welvilor.domain.entities.quest

data class Quest(val memberQuestId: Int,
                 val questName: String?,
                 val questShortDesc: String?,
                 val status: String?,
                 val rewardClaimed: Boolean = false,
                 val imageUrl: String?,
                 val counter: Int = 0,
                 val maxCount: Int = 0)
