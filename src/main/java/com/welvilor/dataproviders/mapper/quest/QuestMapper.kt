/*
 * Turns a nullable quest response model into a domain Quest that carries the short description and
 * the progress fields. It keeps no state and is injected as a singleton.
 */
package com.welvilor.dataproviders.mapper.quest

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.quest.QuestResponseModel
import com.welvilor.domain.entities.quest.Quest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QuestMapper @Inject constructor() :
    Mapper<Quest, QuestResponseModel>() {
    /**
     * memberQuestId, counter and maxCount default to 0 and rewardClaimed to false; the remaining
     * fields stay null when absent.
     */
    override fun transform(item: QuestResponseModel?): Quest {
        return Quest(
            memberQuestId = item?.memberQuestId ?: 0,
            questName = item?.questName,
            questShortDesc = item?.questShortDesc,
            status = item?.status,
            rewardClaimed = item?.rewardClaimed ?: false,
            imageUrl = item?.imageUrl,
            counter = item?.counter ?: 0,
            maxCount = item?.maxCount ?: 0,
        )
    }
}
