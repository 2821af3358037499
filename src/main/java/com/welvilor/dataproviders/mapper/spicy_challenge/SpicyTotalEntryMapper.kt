/*
 * Copies the spicy level and the total entry count from a nullable response model into a new
 * SpicyTotalEntry entity.
 */
package com.welvilor.dataproviders.mapper.spicy_challenge

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.spicy_challenge.SpicyTotalEntryResponseModel
import com.welvilor.domain.entities.spicy_challenge.SpicyTotalEntry

import javax.inject.Inject

class SpicyTotalEntryMapper @Inject constructor() :
    Mapper<SpicyTotalEntry, SpicyTotalEntryResponseModel>() {
    override fun transform(item: SpicyTotalEntryResponseModel?): SpicyTotalEntry {
        // With a null item both fields come out null, but the result itself is never null.
        return SpicyTotalEntry(item?.spicyLevel, item?.totalEntry) }
}
