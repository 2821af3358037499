/*
 * Implements the account repository by handing every operation to the account data source that the
 * injected factory returns. Each method asks the factory for a data source at call time instead of
 * keeping one. Request models pass through unchanged. Only the account info and profile reads hand
 * over a mapper, which the data source uses to build domain results. Return types are inferred
 * from the data source, so changing a data source signature changes this class's public API.
 */
package com.welvilor.dataproviders.repositories

import com.welvilor.dataproviders.datasource.DataFactory
import com.welvilor.dataproviders.mapper.account.AccountInfoMapper
import com.welvilor.dataproviders.mapper.account.AccountProfileMapper
import com.welvilor.domain.api.request.account.ChangePasswordRequestModel
import com.welvilor.domain.api.request.account.ForgotPasswordRequestModel
import com.welvilor.domain.api.request.account.GetProfilePicturesRequestModel
import com.welvilor.domain.api.request.account.ResetPasswordRequestModel
import com.welvilor.domain.api.request.account.SignUpRequestModel
import com.welvilor.domain.api.request.account.SignUpTacRequestModel
import com.welvilor.domain.api.request.account.UpdateAccountProfileRequestModel
import com.welvilor.domain.api.request.account.VerifyAuthCodeRequestModel
import com.welvilor.domain.api.request.account.VerifyPhoneNumberRequestModel
import com.welvilor.domain.repositories.AccountRepository

import javax.inject.Inject

/**
 * Both mappers are only held so they can be passed along; this class never applies them itself.
 */
class AccountDataRepository
@Inject
constructor(private val dataFactory: DataFactory,
            private val accountInfoMapper: AccountInfoMapper,
            private val accountProfileMapper: AccountProfileMapper) : AccountRepository {

    override fun verifyPhoneNumber(model: VerifyPhoneNumberRequestModel) =
        dataFactory.createAccountDataSource().verifyPhoneNumber(model)

    override fun verifyAuthCode(model: VerifyAuthCodeRequestModel) =
        dataFactory.createAccountDataSource().verifyAuthCode(model)

    override fun generateSignUpTac(model: SignUpTacRequestModel) =
        dataFactory.createAccountDataSource().generateSignUpTac(model)

    override fun signUp(model: SignUpRequestModel) =
            dataFactory.createAccountDataSource().signUp(model)

    override fun forgotPassword(model: ForgotPasswordRequestModel) =
            dataFactory.createAccountDataSource().forgotPassword(model)

    override fun resetPassword(model: ResetPasswordRequestModel) =
            dataFactory.createAccountDataSource().resetPassword(model)

    override fun changePassword(model: ChangePasswordRequestModel) =
            dataFactory.createAccountDataSource().changePassword(model)

    // There is no request model here; the data source receives accountInfoMapper and returns
    // whatever it builds with it.
    override fun getAccountInfo() =
            dataFactory.createAccountDataSource().getAccountInfo(accountInfoMapper)

    override fun getAccountProfile() =
            dataFactory.createAccountDataSource().getAccountProfile(accountProfileMapper)

    override fun getProfilePictures(model: GetProfilePicturesRequestModel) =
            dataFactory.createAccountDataSource().getProfilePictures(model)

    override fun updateAccountProfile(model: UpdateAccountProfileRequestModel) =
            dataFactory.createAccountDataSource().updateAccountProfile(model)

    // Takes no input, and its result type is whatever the data source's logout declares.
    override fun logout() =
            dataFactory.createAccountDataSource().logout()
}
