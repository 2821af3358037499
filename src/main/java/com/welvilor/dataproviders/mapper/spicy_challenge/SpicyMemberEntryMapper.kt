/*
 * Maps a member's entry record from the response model into a SpicyMemberEntry entity. It copies
 * the creation time, id, lucky draw count, spicy level and total entry, in that order.
 */
package com.welvilor.dataproviders.mapper.spicy_challenge

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.spicy_challenge.SpicyMemberEntryResponseModel
import com.welvilor.domain.entities.spicy_challenge.SpicyMemberEntry

import javax.inject.Inject

class SpicyMemberEntryMapper @Inject constructor() :
    Mapper<SpicyMemberEntry, SpicyMemberEntryResponseModel>() {
    override fun transform(item: SpicyMemberEntryResponseModel?): SpicyMemberEntry {
        // Each value is read through a safe call, so a null item still returns an entity whose
        // five fields are all null.
        val entry = SpicyMemberEntry( item?.createdAt, item?.id,
            item?.luckyDrawCount, item?.spicyLevel, item?.totalEntry)
        return entry
    }
}
