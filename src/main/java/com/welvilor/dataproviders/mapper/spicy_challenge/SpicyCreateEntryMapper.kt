/*
 * Builds a SpicyCreateEntry domain entity from a nullable create-entry response model. It copies
 * the lucky draw entry, the entry id and the spicy level.
 */
package com.welvilor.dataproviders.mapper.spicy_challenge

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.spicy_challenge.SpicyCreateEntryResponseModel
import com.welvilor.domain.entities.spicy_challenge.SpicyCreateEntry

import javax.inject.Inject

class SpicyCreateEntryMapper @Inject constructor() :
    Mapper<SpicyCreateEntry, SpicyCreateEntryResponseModel>() {
    override fun transform(item: SpicyCreateEntryResponseModel?): SpicyCreateEntry {
        // A null item still produces an entity, with every field null, because each value is read
        // through a safe call.
        return SpicyCreateEntry(
            item?.luckyDrawEntry, item?.spicyEntryId, item?.spicyLevel) }
}
