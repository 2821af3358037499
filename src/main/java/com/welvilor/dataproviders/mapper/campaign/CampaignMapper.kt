/*
 * Copies a campaign response model into the domain Campaign entity field by field. There is no id
 * or default fallback, so every field may be null.
 */
package com.welvilor.dataproviders.mapper.campaign

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.campaign.CampaignResponseModel
import com.welvilor.domain.entities.campaign.Campaign

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CampaignMapper @Inject constructor(): Mapper<Campaign, CampaignResponseModel>() {

    override fun transform(item : CampaignResponseModel?) : Campaign{
        // Null input yields a Campaign whose fields are all null rather than a null result.
        return Campaign(
            active = item?.active,
            companyCode = item?.companyCode,
            contentUrl = item?.contentUrl,
            gameHashId = item?.gameHashId,
            name = item?.name,
            type = item?.type,
            photoUrl = item?.photoUrl
        )
    }
}
