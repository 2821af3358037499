/*
 * Turns a nullable complete-entry response model into a SpicyCompleteEntry domain entity by
 * copying four fields. It builds a new instance on each call and keeps no state.
 */
package com.welvilor.dataproviders.mapper.spicy_challenge

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.spicy_challenge.SpicyCompleteEntryResponseModel
import com.welvilor.domain.entities.spicy_challenge.SpicyCompleteEntry

import javax.inject.Inject

class SpicyCompleteEntryMapper @Inject constructor() :
    Mapper<SpicyCompleteEntry, SpicyCompleteEntryResponseModel>() {
    override fun transform(item: SpicyCompleteEntryResponseModel?): SpicyCompleteEntry {
        // Arguments are passed by position, so their order must match the entity constructor. A
        // null item yields an entity whose four values are all null.
        return SpicyCompleteEntry(
            item?.luckyDrawEntry, item?.memberCurrentLeaderboardRank,
            item?.photoUrl, item?.totalLuckyDrawEntry)
    }
}
