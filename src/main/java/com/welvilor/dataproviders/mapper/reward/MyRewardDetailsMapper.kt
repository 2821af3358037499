/*
 * Converts the detail response for one redeemed reward into the domain MyRewardDetails, copying
 * its voucher, branch, redemption and identifier fields one to one.
 */
package com.welvilor.dataproviders.mapper.reward

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.my_reward_details.MyRewardDetailsResponseModel
import com.welvilor.domain.entities.reward.MyRewardDetails

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MyRewardDetailsMapper @Inject constructor() : Mapper<MyRewardDetails, MyRewardDetailsResponseModel>() {

    override fun transform(item: MyRewardDetailsResponseModel?): MyRewardDetails {
        // Only redemptionId is defaulted, to "0" when the item or the value is missing; every
        // other field stays nullable, and the response's claimedDate lands in claimDate, so
        // renaming either side must keep this pairing.
        return MyRewardDetails(
            redemptionId = item?.redemptionId ?: "0",
            branchCode = item?.branchCode,
            branchName = item?.branchName,
            companyCode = item?.companyCode,
            description = item?.description,
            name = item?.name,
            photoUrl = item?.photoUrl,
            redemptionDate = item?.redemptionDate,
            status = item?.status,
            tnc = item?.tnc,
            totalRedeemPoint = item?.totalRedeemPoint,
            voucherCode = item?.voucherCode,
            voucherExpiryDate = item?.voucherExpiryDate,
            voucherRenderType = item?.voucherRenderType,
            voucherSource = item?.voucherSource,
            claimDate = item?.claimedDate,
            identifierType = item?.identifierType,
            memberIdentifier = item?.memberIdentifier
        )
    }
}
