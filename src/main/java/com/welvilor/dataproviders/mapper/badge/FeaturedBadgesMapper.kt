/*
 * Maps the same badges response model that BadgeMapper reads onto the FeaturedBadges entity, with
 * identical field handling.
 */
package com.welvilor.dataproviders.mapper.badge

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.badge.BadgesResponseModel
import com.welvilor.domain.entities.badge.FeaturedBadges

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeaturedBadgesMapper @Inject constructor() : Mapper<FeaturedBadges, BadgesResponseModel>() {

    override fun transform(item: BadgesResponseModel?): FeaturedBadges {
        // A null item or a missing id gives id "0"; other fields stay null when absent.
        return FeaturedBadges(
            id = item?.id ?: "0",
            active = item?.active,
            name = item?.name,
            photoUrl = item?.photoUrl
        )
    }
}
