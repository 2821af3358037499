/*
 * Declares the account operations the domain layer calls without knowing how they are carried out:
 * phone and auth-code verification, sign-up TAC generation, sign-up, password flows, profile reads
 * and writes, and logout. Each call hands back an RxJava source, so nothing runs until a caller
 * subscribes. Most writes return Observable<Void>. RxJava 2 rejects null items, so such a source
 * can only complete or fail and never emits a value.
 */
package com.welvilor.domain.repositories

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

interface AccountRepository {

    fun verifyPhoneNumber(model: VerifyPhoneNumberRequestModel): Observable<Void>

    fun generateSignUpTac(model: SignUpTacRequestModel): Observable<Void>

    /**
     * Unlike the other verification calls, this one emits one string on success instead of only
     * completing.
     */
    fun verifyAuthCode(model: VerifyAuthCodeRequestModel): Single<String>

    fun signUp(model: SignUpRequestModel): Observable<Void>

    fun forgotPassword(model: ForgotPasswordRequestModel): Observable<Void>

    fun resetPassword(model: ResetPasswordRequestModel): Observable<Void>

    fun changePassword(model: ChangePasswordRequestModel): Observable<Void>

    fun getAccountProfile(): Observable<AccountProfile>

    fun getAccountInfo(): Observable<AccountInfo>

    fun getProfilePictures(model: GetProfilePicturesRequestModel): Single<List<String>>

    fun updateAccountProfile(model: UpdateAccountProfileRequestModel): Observable<Void>

    fun logout(): Completable
}
