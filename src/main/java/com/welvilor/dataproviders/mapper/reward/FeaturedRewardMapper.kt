/*
 * Converts a featured reward response into the domain FeaturedReward, copying the same six fields
 * that a catalogue entry carries.
 */
package com.welvilor.dataproviders.mapper.reward

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.featured_rewards.FeaturedRewardResponseModel
import com.welvilor.domain.entities.reward.FeaturedReward

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeaturedRewardMapper @Inject constructor() : Mapper<FeaturedReward, FeaturedRewardResponseModel>() {

    override fun transform(item: FeaturedRewardResponseModel?): FeaturedReward {
        // Only id gets a fallback: a null item or missing id becomes "0", while the other five
        // fields may stay null.
        return FeaturedReward(
            id = item?.id ?: "0",
            category = item?.category,
            name = item?.name,
            photoUrl = item?.photoUrl,
            points = item?.points,
            source = item?.source
        )
    }
}
