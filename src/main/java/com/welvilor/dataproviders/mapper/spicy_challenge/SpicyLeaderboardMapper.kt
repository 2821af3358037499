/*
 * Converts one leaderboard row from the response model into a SpicyLeaderboard entity, carrying
 * seven fields across unchanged.
 */
package com.welvilor.dataproviders.mapper.spicy_challenge

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.spicy_challenge.SpicyLeaderboardResponseModel
import com.welvilor.domain.entities.spicy_challenge.SpicyLeaderboard

import javax.inject.Inject

class SpicyLeaderboardMapper @Inject constructor() :
    Mapper<SpicyLeaderboard, SpicyLeaderboardResponseModel>() {
    override fun transform(item: SpicyLeaderboardResponseModel?): SpicyLeaderboard {
        // The seven arguments are positional, so reordering them here or in the entity constructor
        // changes which value lands where. A null item gives an all-null leaderboard entry rather
        // than a null result.
        val leaderboard = SpicyLeaderboard(item?.achievedAt,
            item?.highlight, item?.memberId, item?.mlu, item?.name, item?.rank,
            item?.totalEntry)
        return leaderboard
    }
}
