/*
 * Copies the link, the referrer and referee promo texts and the unique code from an MgmInfo
 * response model into the domain entity. A null item gives all-null fields.
 */
package com.welvilor.dataproviders.mapper.member

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.mgm_info.MgmInfoResponseModel
import com.welvilor.domain.entities.member.MgmInfo

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MgmInfoMapper @Inject constructor() : Mapper<MgmInfo, MgmInfoResponseModel>() {

    override fun transform(item: MgmInfoResponseModel?): MgmInfo {
        return MgmInfo(
            link = item?.link,
            referrerPromoText = item?.referrerPromoText,
            refereePromoText = item?.refereePromoText,
            uniqueCode = item?.uniqueCode
        )
    }
}
