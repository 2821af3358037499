/*
 * Converts a redeemed reward response into the domain MyReward, carrying a subset of the fields
 * MyRewardDetailsMapper copies.
 */
package com.welvilor.dataproviders.mapper.reward

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.my_rewards.MyRewardResponseModel
import com.welvilor.domain.entities.reward.MyReward

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MyRewardMapper @Inject constructor() : Mapper<MyReward, MyRewardResponseModel>() {

    override fun transform(item: MyRewardResponseModel?): MyReward {
        // As in the detail mapper, a missing item or redemptionId becomes "0", so the id passed is
        // never null; the other eight fields pass through as they are.
        return MyReward(
            redemptionId = item?.redemptionId ?: "0",
            branchCode = item?.branchCode,
            branchName = item?.branchName,
            companyCode = item?.companyCode,
            name = item?.name,
            photoUrl = item?.photoUrl,
            redemptionDate = item?.redemptionDate,
            status = item?.status,
            totalRedeemPoint = item?.totalRedeemPoint
        )
    }
}
