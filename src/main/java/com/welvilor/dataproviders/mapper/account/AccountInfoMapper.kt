/*
 * Maps an account info response into the AccountInfo domain entity, flattening the nested point
 * block into top-level fields.
 */
package com.welvilor.dataproviders.mapper.account

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.account_info.AccountInfoResponseModel
import com.welvilor.domain.entities.account.AccountInfo

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountInfoMapper @Inject constructor() : Mapper<AccountInfo, AccountInfoResponseModel>() {
    override fun transform(item: AccountInfoResponseModel?): AccountInfo {
        // Every field uses a safe call, so a null item or a missing point block gives null fields
        // instead of throwing. Expiry date and amount come only from the first pointExpiryInfos
        // entry: getOrNull(0) gives null on an empty list, and later entries are ignored.
        return AccountInfo(
            name = item?.name,
            joinDate = item?.joinDate,
            mlu = item?.mlu,
            hashMlu = item?.hashMlu,
            mobileNo = item?.mobileNo,
            points = item?.point?.pointBalance,
            pointsExpiryDate = item?.point?.pointExpiryInfos?.getOrNull(0)?.expiryDate,
            pointsExpiryAmount = item?.point?.pointExpiryInfos?.getOrNull(0)?.expiryPoint,
            totalPoints = item?.point?.totalPoint,
            pointAlgorithm = item?.point?.pointAlgorithm,
            numOfRewards = item?.totalActiveReward,
            dateOfBirth = item?.dateOfBirth,
            profilePicture = item?.profilePicture,
            tier = item?.tier
        )
    }
}
