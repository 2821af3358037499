/*
 * Declares the account operations the data layer offers, as reactive types that callers subscribe
 * to. The two reads take a mapper from the caller and emit domain entities. The account actions
 * that send a request model return Observable<Void>, two calls return a Single with a value, and
 * logout returns a Completable. Implementations decide threading and error mapping.
 */
package com.welvilor.dataproviders.datasource.account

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
import com.welvilor.domain.entities.account.AccountInfo
import com.welvilor.domain.entities.account.AccountProfile

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface AccountDataStore {
  fun getAccountInfo(mapper: AccountInfoMapper): Observable<AccountInfo>
  fun getAccountProfile(mapper: AccountProfileMapper): Observable<AccountProfile>
  /**
   * RxJava 2 does not allow null items, so an Observable<Void> can only complete or fail. Callers
   * should react to completion, not to onNext.
   */
  fun verifyPhoneNumber(model: VerifyPhoneNumberRequestModel): Observable<Void>
  fun signUp(model: SignUpRequestModel): Observable<Void>
  fun generateSignUpTac(model: SignUpTacRequestModel): Observable<Void>
  fun updateAccountProfile(model: UpdateAccountProfileRequestModel): Observable<Void>
  fun forgotPassword(model: ForgotPasswordRequestModel): Observable<Void>
  fun changePassword(model: ChangePasswordRequestModel): Observable<Void>
  fun resetPassword(model: ResetPasswordRequestModel): Observable<Void>
  fun verifyAuthCode(model: VerifyAuthCodeRequestModel): Single<String>
  fun getProfilePictures(model: GetProfilePicturesRequestModel): Single<List<String>>
  fun logout(): Completable
}
