/*
 * Converts a catalogue response into the domain Catalogue by copying all six fields unchanged.
 */
package com.welvilor.dataproviders.mapper.reward

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.catalogue.CatalogueResponseModel
import com.welvilor.domain.entities.reward.Catalogue

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CatalogueMapper @Inject constructor() : Mapper<Catalogue, CatalogueResponseModel>() {

    override fun transform(item: CatalogueResponseModel?): Catalogue {
        // Unlike FeaturedRewardMapper, no defaults apply here, so a null item or a missing id
        // gives a Catalogue with null values.
        return Catalogue(
            category = item?.category,
            id = item?.id,
            name = item?.name,
            photoUrl = item?.photoUrl,
            points = item?.points,
            source = item?.source
        )
    }
}
