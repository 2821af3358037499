/*
 * Turns a lucky draw total response into a SpicyTotalLuckyDraw entity holding the current date and
 * the total count.
 */
package com.welvilor.dataproviders.mapper.spicy_challenge

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.spicy_challenge.SpicyTotalLuckyDrawResponseModel
import com.welvilor.domain.entities.spicy_challenge.SpicyTotalLuckyDraw

import javax.inject.Inject

class SpicyTotalLuckyDrawMapper @Inject constructor() :
    Mapper<SpicyTotalLuckyDraw, SpicyTotalLuckyDrawResponseModel>() {
    override fun transform(item: SpicyTotalLuckyDrawResponseModel?): SpicyTotalLuckyDraw {
        // Values pass through without conversion, so currentDate keeps the response model's type.
        // A null item yields both fields null.
        return SpicyTotalLuckyDraw(item?.currentDate,
            item?.totalLuckyDraw) }
}
