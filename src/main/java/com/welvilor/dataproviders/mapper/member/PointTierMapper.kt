/*
 * Maps a point-tier response model to a PointTier entity; TierMapper creates one per entry in a
 * tier's point list.
 */
package com.welvilor.dataproviders.mapper.member

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.tier.PointTierResponseModel
import com.welvilor.domain.entities.member.PointTier

import javax.inject.Inject

class PointTierMapper @Inject constructor() :
    Mapper<PointTier, PointTierResponseModel>() {

    override fun transform(item: PointTierResponseModel?): PointTier {
        // The response field tier fills pointTier; badgeCount and pointAlgorithm keep their names.
        return PointTier(
            badgeCount = item?.badgeCount,
            pointAlgorithm = item?.pointAlgorithm,
            pointTier = item?.tier
        )
    }
}
