/*
 * Builds a Tier entity from a tier response model, then fills its pointTiers list by running
 * PointTierMapper over each nested point-tier entry.
 */
package com.welvilor.dataproviders.mapper.member

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.tier.TierResponseModel
import com.welvilor.domain.entities.member.Tier

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TierMapper @Inject constructor() : Mapper<Tier, TierResponseModel>() {

    override fun transform(item: TierResponseModel?): Tier {
        return Tier(
            badgeToTier = item?.badgeToTier,
            nextTier = item?.nextTier,
            tier = item?.tier
        ).apply {
            // pointTiers is assigned after construction; a missing list becomes an empty mutable
            // list rather than null.
            pointTiers = item?.pointTiers?.map {
                PointTierMapper().transform(it)
            }?.toMutableList() ?: mutableListOf()
        }
    }
}
