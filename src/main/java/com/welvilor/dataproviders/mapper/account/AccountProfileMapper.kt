/*
 * Copies the six profile fields of an account profile response one to one into the AccountProfile
 * domain entity.
 */
package com.welvilor.dataproviders.mapper.account

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.account_profile.AccountProfileResponseModel
import com.welvilor.domain.entities.account.AccountProfile

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountProfileMapper @Inject constructor() : Mapper<AccountProfile, AccountProfileResponseModel>() {
    override fun transform(item: AccountProfileResponseModel?): AccountProfile {
        // Each field uses a safe call, so a null response gives an AccountProfile whose fields are
        // all null instead of an exception.
        return AccountProfile(
            name = item?.name,
            contactNo = item?.contactNo,
            dateOfBirth = item?.dateOfBirth,
            email = item?.email,
            gender = item?.gender,
            profilePicture = item?.profilePicture
        )
    }
}
