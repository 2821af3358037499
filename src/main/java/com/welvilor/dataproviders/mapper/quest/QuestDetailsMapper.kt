/*
 * Turns a nullable quest details response model into a domain QuestDetails, copying each field
 * across by name without reshaping any of them. It keeps no state, so callers share one injected
 * singleton.
 */
package com.welvilor.dataproviders.mapper.quest

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.quest_details.QuestDetailsResponseModel
import com.welvilor.domain.entities.quest.QuestDetails
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QuestDetailsMapper @Inject constructor() :
    Mapper<QuestDetails, QuestDetailsResponseModel>() {
    /**
     * Only memberQuestId, counter and maxCount (set to 0) and rewardClaimed (set to false) get
     * defaults. The dates, badgeId and the other fields stay null when absent, so a null item
     * gives progress 0 of 0, unclaimed.
     */
    override fun transform(item: QuestDetailsResponseModel?): QuestDetails {
        return QuestDetails(
            badgeId = item?.badgeId,
            memberQuestId = item?.memberQuestId ?: 0,
            questName = item?.questName,
            questLongDesc = item?.questLongDesc,
            rewardName = item?.rewardName,
            status = item?.status,
            rewardClaimed = item?.rewardClaimed ?: false,
            imageUrl = item?.imageUrl,
            counter = item?.counter ?: 0,
            maxCount = item?.maxCount ?: 0,
            tnc = item?.tnc,
            tutorial = item?.tutorial,
            endDate = item?.endDate,
            fulfilledAt = item?.fulfilledAt,
            claimedAt = item?.claimedAt,
            expiredAt = item?.expiredAt,
            identifierType = item?.identifierType,
            memberIdentifier = item?.memberIdentifier
        )
    }
}
