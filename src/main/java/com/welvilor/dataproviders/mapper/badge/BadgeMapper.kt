/*
 * Builds a domain Badges entity from a badges response model, carrying over the id, active flag,
 * name and photo URL.
 */
package com.welvilor.dataproviders.mapper.badge

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.badge.BadgesResponseModel
import com.welvilor.domain.entities.badge.Badges

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BadgeMapper @Inject constructor() : Mapper<Badges, BadgesResponseModel>() {

    override fun transform(item: BadgesResponseModel?): Badges {
        // With a null item, the result has id "0" and null for everything else.
        return Badges(
            id = item?.id ?: "0",
            active = item?.active,
            name = item?.name,
            photoUrl = item?.photoUrl
        )
    }
}
