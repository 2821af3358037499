/*
 * Converts the detail response for one catalogue reward into the domain CatalogueDetails, copying
 * each of its fourteen fields under the same name and filling two defaults.
 */
package com.welvilor.dataproviders.mapper.reward

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.catalogue_details.CatalogueDetailsResponseModel
import com.welvilor.domain.entities.reward.CatalogueDetails

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CatalogueDetailsMapper @Inject constructor() : Mapper<CatalogueDetails, CatalogueDetailsResponseModel>() {

    /**
     * A missing can_redeem counts as redeemable, as the entity's default has it.
     */
    override fun transform(item: CatalogueDetailsResponseModel?): CatalogueDetails {
        // Even a null item yields a full object whose id is "0" and whose other fields, apart from
        // canRedeem, are all null; expiredStart and expiredEnd pass through as raw Long values
        // with no conversion.
        return CatalogueDetails(
            id = item?.id ?: "0",
            category = item?.category,
            name = item?.name,
            points = item?.points,
            expiredStart = item?.expiredStart,
            expiredEnd = item?.expiredEnd,
            description = item?.description,
            tnc = item?.tnc,
            canRedeem = item?.canRedeem ?: true,
            photoUrl = item?.photoUrl,
            source = item?.source,
            identifierType = item?.identifierType,
            memberIdentifier = item?.memberIdentifier,
            rejectReason = item?.rejectReason
        )
    }
}
