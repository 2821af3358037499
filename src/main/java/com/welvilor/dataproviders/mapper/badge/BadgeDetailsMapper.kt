/*
 * Converts a badge-details response model into the domain BadgeDetails entity. Each field is
 * copied one to one through safe calls, so a null or partial response never throws.
 */
package com.welvilor.dataproviders.mapper.badge

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.badge.BadgeDetailsResponseModel
import com.welvilor.domain.entities.badge.BadgeDetails

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BadgeDetailsMapper @Inject constructor() :
    Mapper<BadgeDetails, BadgeDetailsResponseModel>() {

    override fun transform(item: BadgeDetailsResponseModel?): BadgeDetails {
        // A null response still yields an entity: id falls back to "0" and every other field is
        // null.
        return BadgeDetails(
            id = item?.id ?: "0",
            active = item?.active,
            earnedAt = item?.earnedAt,
            endDate = item?.endDate,
            memberQuestId = item?.memberQuestId,
            name = item?.name,
            photoUrl = item?.photoUrl,
            tutorial = item?.tutorial
        )
    }
}
