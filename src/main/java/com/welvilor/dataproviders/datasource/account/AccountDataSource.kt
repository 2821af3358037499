/*
 * Wraps the remote account endpoints and a local Room cache behind reactive types for the domain
 * layer. Each create-based method subscribes to its API call on the thread executor's scheduler
 * and observes it on the post-execution scheduler. It then forwards the outcome to an outer
 * Observable or Single emitter whose disposable is tied to the inner subscription, so disposing
 * the outer stream also disposes the request. Write calls only signal completion or error. The
 * account info and profile reads choose between remote and local sources depending on
 * connectivity, and successful remote reads are mapped to domain entities and queued for saving
 * without waiting for the write.
 */
package com.welvilor.dataproviders.datasource.account

import android.app.Application
import com.orhanobut.logger.Logger
import com.welvilor.dataproviders.mapper.account.AccountInfoMapper
import com.welvilor.dataproviders.mapper.account.AccountProfileMapper
import com.welvilor.dataproviders.models.account_info.AccountInfoResponseModel
import com.welvilor.dataproviders.models.account_profile.AccountProfileResponseModel
import com.welvilor.dataproviders.services.api.WelvilorApi
import com.welvilor.dataproviders.services.api.callbacks.EmptySingleObserverRetrofit
import com.welvilor.dataproviders.services.api.callbacks.SingleObserverRetrofit
import com.welvilor.dataproviders.services.room.RoomService
import com.welvilor.dataproviders.util.NULL_RESPONSE_DATA_ERROR_EXCEPTION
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
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.usecases.complete
import com.welvilor.domain.usecases.error
import com.welvilor.domain.usecases.next
import com.welvilor.domain.usecases.success
import io.github.calmenix.library.kotlin.isConnectedToInternet
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.jetbrains.anko.doAsync
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, so one instance shares the injected API, Room service and schedulers; it holds no
 * mutable state of its own between calls.
 */
@Singleton
class AccountDataSource @Inject constructor(
    private val application: Application,
    private val welvilorApi: WelvilorApi,
    private val roomService: RoomService,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) : AccountDataStore {

    /**
     * Like the other Observable<Void> calls here, this completes without emitting an item.
     * Callers must react to completion, not onNext.
     */
    override fun verifyPhoneNumber(model: VerifyPhoneNumberRequestModel): Observable<Void> {
        // Observable.create defers the request, so nothing is sent until the returned stream is
        // subscribed, and each new subscription sends its own request.
        return Observable.create<Void> { emitter ->
            welvilorApi.verifyPhoneNumber(model)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object : EmptySingleObserverRetrofit() {
                    // Runs on the post-execution scheduler because of observeOn; it logs the
                    // mobile number from the request and then ends the stream through the complete
                    // helper without an item.
                    override fun onResponseSuccess() {
                        Logger.i("Phone number ${model.mobileNo} verified")
                        emitter.complete()
                    }

                    // The base class handling runs first, then the same throwable is forwarded, so
                    // the subscriber sees the original error rather than a wrapped one.
                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)
                        emitter.error(throwable)
                    }
                })
        }
    }

    /**
     * Unlike the write calls, this yields a value: the string in the response data becomes the
     * single success value.
     */
    override fun verifyAuthCode(model: VerifyAuthCodeRequestModel): Single<String> {
        return Single.create { emitter ->
            welvilorApi.verifyAuthCode(model)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object : SingleObserverRetrofit<String>() {
                    override fun onResponseSuccess(responseData: String?) {
                        // A successful response whose data is null is turned into
                        // NULL_RESPONSE_DATA_ERROR_EXCEPTION, so a subscriber never receives null
                        // as the success value.
                        if (responseData != null) {
                            emitter.onSuccess(responseData)
                        } else {
                            emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                        }
                    }

                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)
                        emitter.onError(throwable)
                    }
                })
        }
    }

    /**
     * Same bridging as verifyPhoneNumber: a success response completes with no item, and a failure
     * ends the stream with the throwable.
     */
    override fun generateSignUpTac(model: SignUpTacRequestModel): Observable<Void> {
        return Observable.create<Void> { emitter ->
            welvilorApi.generateSignUpTac(model)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object : EmptySingleObserverRetrofit() {
                    override fun onResponseSuccess() {
                        Logger.i("Generated sign up TAC")
                        emitter.complete()
                    }

                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)
                        emitter.error(throwable)
                    }
                })
        }
    }

    /**
     * Success here only completes the stream; nothing from the sign-up response is read or stored.
     */
    override fun signUp(model: SignUpRequestModel): Observable<Void> {
        return Observable.create<Void> { emitter ->
            welvilorApi.signUp(model)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object : EmptySingleObserverRetrofit() {
                    override fun onResponseSuccess() {
                        Logger.i("Sign up successful")
                        emitter.complete()
                    }

                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)
                        emitter.error(throwable)
                    }
                })
        }
    }

    /**
     * Completion means only that the API accepted the request, since this method does not look at
     * any response body.
     */
    override fun forgotPassword(model: ForgotPasswordRequestModel): Observable<Void> {
        return Observable.create<Void> { emitter ->
            welvilorApi.forgotPassword(model)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object : EmptySingleObserverRetrofit() {
                    override fun onResponseSuccess() {
                        Logger.i("Forgot password successful")
                        emitter.complete()
                    }

                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)
                        emitter.error(throwable)
                    }
                })
        }
    }

    /**
     * Same completion-or-error contract as the other Observable<Void> calls; no local state is
     * changed.
     */
    override fun resetPassword(model: ResetPasswordRequestModel): Observable<Void> {
        return Observable.create<Void> { emitter ->
            welvilorApi.resetPassword(model)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object : EmptySingleObserverRetrofit() {
                    override fun onResponseSuccess() {
                        Logger.i("Reset password successful")
                        emitter.complete()
                    }

                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)
                        emitter.error(throwable)
                    }
                })
        }
    }

    /**
     * Only the remote call is made; no cached account data is touched on success.
     */
    override fun changePassword(model: ChangePasswordRequestModel): Observable<Void> {
        return Observable.create<Void> { emitter ->
            welvilorApi.changePassword(model)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object : EmptySingleObserverRetrofit() {
                    override fun onResponseSuccess() {
                        Logger.i("Change password successful")
                        emitter.complete()
                    }

                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)
                        emitter.error(throwable)
                    }
                })
        }
    }

    /**
     * When online, the remote and local streams are concatenated, and concat subscribes to the
     * local source only after the filtered remote stream has terminated. Trace of a failing
     * request: materialize emits an OnError notification followed by completion, the filter drops
     * that notification, and dematerialize sees only completion, so concat moves on to the local
     * read instead of failing.
     */
    override fun getAccountInfo(mapper: AccountInfoMapper): Observable<AccountInfo> {
        return if (application.isConnectedToInternet) {
            // Remote errors are dropped so the local copy is still emitted
            Observable.concat(
                getAccountInfoFromRemote(mapper).subscribeOn(threadExecutor.scheduler)
                    .materialize().filter { !it.isOnError }.dematerialize(),
                getAccountInfoFromLocal().subscribeOn(threadExecutor.scheduler)
            )
        } else {
            // Offline, only the stored row is read: no request is attempted and the mapper is not
            // used.
            getAccountInfoFromLocal()
        }
    }

    /**
     * Feeds the concat in getAccountInfo, so the result is pushed with the next helper on an
     * Observable emitter rather than as a Single success.
     */
    private fun getAccountInfoFromRemote(mapper: AccountInfoMapper): Observable<AccountInfo> {
        return Observable.create<AccountInfo> { emitter ->
            welvilorApi.getAccountInfo()
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object : SingleObserverRetrofit<AccountInfoResponseModel>() {
                    override fun onResponseSuccess(responseData: AccountInfoResponseModel?) {
                        Logger.i("Account info retrieved")
                        if (responseData != null) {
                            // Mapping happens before saving, so the database receives the same
                            // domain entity that is handed to the subscriber.
                            val accountInfo = mapper.transform(responseData)
                            // The save is queued and not awaited, so the subscriber can receive
                            // the entity before the insert has finished.
                            saveAccountInfoToDb(accountInfo)
                            emitter.next(accountInfo)
                        } else {
                            emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                        }
                    }

                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)
                        emitter.error(throwable)
                    }
                })
        }
    }

    /**
     * Reads the stored account info from the account DAO and adapts it to Observable so it can be
     * concatenated with the remote stream.
     */
    private fun getAccountInfoFromLocal(): Observable<AccountInfo> {
        return roomService.accountDao().findAccountInfo()
            .toObservable()
    }

    private fun saveAccountInfoToDb(accountInfo: AccountInfo) {
        // doAsync runs the insert on Anko's background executor and the returned future is
        // discarded, so this method returns at once and reports no insert failure to its caller.
        doAsync {
            roomService.accountDao().insertAccountInfo(accountInfo)
        }
    }

    /**
     * Same online and offline choice as getAccountInfo. The remote call resolves to the overload
     * taking AccountProfileMapper, chosen by the mapper's static type, so this path requests the
     * account profile, not the account info.
     */
    override fun getAccountProfile(mapper: AccountProfileMapper): Observable<AccountProfile> {
        return if (application.isConnectedToInternet) {
            // Remote errors are dropped so the local copy is still emitted
            Observable.concat(
                getAccountInfoFromRemote(mapper).subscribeOn(threadExecutor.scheduler)
                    .materialize().filter { !it.isOnError }.dematerialize(),
                getAccountProfileFromLocal().subscribeOn(threadExecutor.scheduler)
            )
        } else {
            getAccountProfileFromLocal()
        }
    }

    /**
     * This overload is told apart from the account info one only by its parameter type; it calls
     * getAccountProfile on the API and saves through saveAccountProfileToDb.
     */
    private fun getAccountInfoFromRemote(mapper: AccountProfileMapper): Observable<AccountProfile> {
        return Observable.create<AccountProfile> { emitter ->
            welvilorApi.getAccountProfile()
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object : SingleObserverRetrofit<AccountProfileResponseModel>() {
                    override fun onResponseSuccess(responseData: AccountProfileResponseModel?) {
                        Logger.i("Account profile retrieved")
                        if (responseData != null) {
                            val accountProfile = mapper.transform(responseData)
                            saveAccountProfileToDb(accountProfile)
                            emitter.next(accountProfile)
                        } else {
                            emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                        }
                    }

                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)
                        emitter.error(throwable)
                    }
                })
        }
    }

    /**
     * Local side of the profile read, adapted from the DAO result to an Observable.
     */
    private fun getAccountProfileFromLocal(): Observable<AccountProfile> {
        return roomService.accountDao().findAccountProfile()
            .toObservable()
    }

    private fun saveAccountProfileToDb(accountProfile: AccountProfile) {
        // Same fire-and-forget insert as saveAccountInfoToDb, applied to the profile entity.
        doAsync {
            roomService.accountDao().insertAccountProfile(accountProfile)
        }
    }

    /**
     * Only the companyCode of the request model is sent to the API. Any non-null list, including
     * an empty one, is passed through as the success value, while null data becomes an error.
     */
    override fun getProfilePictures(model: GetProfilePicturesRequestModel): Single<List<String>> {
        return Single.create { emitter ->
            welvilorApi.getProfilePictures(model.companyCode)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object : SingleObserverRetrofit<List<String>>() {
                    override fun onResponseSuccess(responseData: List<String>?) {
                        Logger.i("Get profile pictures successful")
                        if (responseData != null) {
                            emitter.success(responseData)
                        } else {
                            emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                        }
                    }

                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)
                        emitter.error(throwable)
                    }
                })
        }
    }

    /**
     * Sends the changes only and does not update the cached profile in Room; within this class
     * only a successful remote profile read writes that cache.
     */
    override fun updateAccountProfile(model: UpdateAccountProfileRequestModel): Observable<Void> {
        return Observable.create<Void> { emitter ->
            welvilorApi.updateAccountProfile(model)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object : EmptySingleObserverRetrofit() {
                    override fun onResponseSuccess() {
                        Logger.i("Update profile successful")
                        emitter.complete()
                    }

                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)
                        emitter.error(throwable)
                    }
                })
        }
    }

    /**
     * Returns the API Completable directly with no subscribeOn or observeOn applied here, so the
     * caller picks the threads, and no logging or cache step runs.
     */
    override fun logout(): Completable {
        return welvilorApi.logout()
    }
}
