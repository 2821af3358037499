/*
 * Implements SpicyChallengeDataStore by wrapping nine WelvilorApi calls, one per method, each
 * inside a Single.create block, so no request is sent until the returned Single is subscribed and
 * a fresh request is sent on every subscription. Inside each block the API Single is subscribed on
 * the thread executor's scheduler and observed on the post-execution scheduler. A
 * SingleObserverRetrofit subclass then receives either a nullable body or a throwable. Methods
 * given a mapper turn response models into domain entities, while the confirm, rank and member
 * lucky-draw calls pass the raw String or Int through. Apart from the three injected collaborators
 * the class keeps no state, so the methods can be called in any order.
 */
package com.welvilor.dataproviders.datasource.spicy_challenge

import com.orhanobut.logger.Logger
import com.welvilor.dataproviders.mapper.spicy_challenge.SpicyCompleteEntryMapper
import com.welvilor.dataproviders.mapper.spicy_challenge.SpicyCreateEntryMapper
import com.welvilor.dataproviders.mapper.spicy_challenge.SpicyLeaderboardMapper
import com.welvilor.dataproviders.mapper.spicy_challenge.SpicyMemberEntryMapper
import com.welvilor.dataproviders.mapper.spicy_challenge.SpicyTotalEntryMapper
import com.welvilor.dataproviders.mapper.spicy_challenge.SpicyTotalLuckyDrawMapper
import com.welvilor.dataproviders.models.spicy_challenge.SpicyCompleteEntryResponseModel
import com.welvilor.dataproviders.models.spicy_challenge.SpicyCreateEntryResponseModel
import com.welvilor.dataproviders.models.spicy_challenge.SpicyLeaderboardResponseModel
import com.welvilor.dataproviders.models.spicy_challenge.SpicyMemberEntryResponseModel
import com.welvilor.dataproviders.models.spicy_challenge.SpicyTotalEntryResponseModel
import com.welvilor.dataproviders.models.spicy_challenge.SpicyTotalLuckyDrawResponseModel
import com.welvilor.dataproviders.services.api.WelvilorApi
import com.welvilor.dataproviders.services.api.callbacks.SingleObserverRetrofit
import com.welvilor.dataproviders.util.NULL_RESPONSE_DATA_ERROR_EXCEPTION
import com.welvilor.domain.api.request.spicy_challenge.SpicyCompleteEntryRequestModel
import com.welvilor.domain.api.request.spicy_challenge.SpicyConfirmEntryRequestModel
import com.welvilor.domain.api.request.spicy_challenge.SpicyCreateEntryRequestModel
import com.welvilor.domain.api.request.spicy_challenge.SpicyGameHashIdRequestModel
import com.welvilor.domain.entities.spicy_challenge.SpicyCompleteEntry
import com.welvilor.domain.entities.spicy_challenge.SpicyCreateEntry
import com.welvilor.domain.entities.spicy_challenge.SpicyLeaderboard
import com.welvilor.domain.entities.spicy_challenge.SpicyMemberEntry
import com.welvilor.domain.entities.spicy_challenge.SpicyTotalEntry
import com.welvilor.domain.entities.spicy_challenge.SpicyTotalLuckyDraw
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.usecases.error
import com.welvilor.domain.usecases.success
import io.reactivex.Single
import javax.inject.Inject

/**
 * Bridges each WelvilorApi call into a Single for the domain layer. Each method follows the
 * same pattern: call the API, map a non-null body, and turn a null body or a failure into an error
 * on the emitter.
 */
class SpicyChallengeDataSource @Inject constructor(
    val welvilorApi: WelvilorApi,
    val threadExecutor: ThreadExecutor,
    val postExecutionThread: PostExecutionThread
) : SpicyChallengeDataStore {

    /**
     * Sends the completion request model to completeEntry as given and emits the
     * SpicyCompleteEntry that the mapper builds from the response model.
     */
    override fun spicyCompleteEntry(
        model: SpicyCompleteEntryRequestModel,
        mapper: SpicyCompleteEntryMapper
    ): Single<SpicyCompleteEntry> {
        // The emitter is the only way the nested observer reports back, and every path below ends
        // in one success or error call on it. Passing the inner subscription to setDisposable ties
        // it to the outer Single, so disposing the Single returned here also disposes the
        // in-flight API subscription.
        return Single.create { emitter ->
            welvilorApi.completeEntry(
                model = model
            )
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object : SingleObserverRetrofit<SpicyCompleteEntryResponseModel>() {
                    // Runs for a successful response, yet the body is still typed as nullable and
                    // must be checked before mapping.
                    override fun onResponseSuccess(
                        responseData: SpicyCompleteEntryResponseModel?
                    ) {
                        Logger.i("Complete entry info retrieved")
                        // A null body becomes NULL_RESPONSE_DATA_ERROR_EXCEPTION, so subscribers
                        // get an error instead of a null entity.
                        if (responseData != null) {
                            // Because of the observeOn above, the mapper runs on the
                            // post-execution scheduler's thread, so heavy work in transform delays
                            // that thread.
                            val result = mapper.transform(responseData)
                            emitter.success(result)
                        } else {
                            emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                        }
                    }

                    // Failures from the API Single arrive here. The base class handling runs
                    // first, then the same throwable is forwarded unchanged, so callers see the
                    // original exception type rather than a wrapped one.
                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)
                        emitter.error(throwable)
                    }
                })
        }
    }


    /**
     * Needs no mapper: the response body is a String and is emitted as is. An empty string is
     * non-null and therefore counts as success.
     */
    override fun spicyConfirmEntry(
        model: SpicyConfirmEntryRequestModel
    ): Single<String> {
        return Single.create { emitter ->
            welvilorApi.confirmEntry(
                model = model
            )
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object : SingleObserverRetrofit<String>() {
                    // Only a missing body is an error here; any string the server returns,
                    // including an empty one, reaches the success branch.
                    override fun onResponseSuccess(
                        responseData: String?
                    ) {
                        Logger.i("Confirm entry info retrieved")
                        if (responseData != null) {
                            emitter.success(responseData)
                        } else {
                            emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                        }
                    }

                    // Forwards the original throwable after the base class handling, the same as
                    // every other method.
                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)
                        emitter.error(throwable)
                    }
                })
        }
    }


    /**
     * Sends the creation request model to createEntry and emits the SpicyCreateEntry that the
     * mapper produces from the response model.
     */
    override fun spicyCreateEntry(
        model: SpicyCreateEntryRequestModel,
        mapper: SpicyCreateEntryMapper
    ): Single<SpicyCreateEntry> {
        return Single.create { emitter ->
            welvilorApi.createEntry(
                model = model
            )
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object : SingleObserverRetrofit<SpicyCreateEntryResponseModel>() {
                    // Same null rule as the other mapped calls: a non-null body goes through
                    // mapper.transform, a null one becomes the null-data error.
                    override fun onResponseSuccess(
                        responseData: SpicyCreateEntryResponseModel?
                    ) {
                        Logger.i("Create entry info retrieved")
                        if (responseData != null) {
                            val result = mapper.transform(responseData)
                            emitter.success(result)
                        } else {
                            emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                        }
                    }

                    // Network or server failures propagate to the caller unchanged once the base
                    // class has handled them.
                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)
                        emitter.error(throwable)
                    }
                })
        }
    }


    /**
     * Only gameHashId is read from the request model and passed as the named argument to
     * getLeaderboardRanking. The mapper receives the whole list in one call rather than one item
     * at a time.
     */
    override fun spicyGetLeaderboard(
        model: SpicyGameHashIdRequestModel,
        mapper: SpicyLeaderboardMapper
    ): Single<List<SpicyLeaderboard>> {
        return Single.create { emitter ->
            welvilorApi
                .getLeaderboardRanking(
                    gameHashId = model.gameHashId
                )
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object :
                    SingleObserverRetrofit<List<SpicyLeaderboardResponseModel>>() {
                    // An empty list is non-null, so it is mapped and emitted as success; only an
                    // absent body becomes NULL_RESPONSE_DATA_ERROR_EXCEPTION.
                    override fun onResponseSuccess(responseData: List<SpicyLeaderboardResponseModel>?) {
                        Logger.i("Create entry info retrieved")
                        if (responseData != null) {
                            val result = mapper.transform(responseData)
                            emitter.success(result)
                        } else {
                            emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                        }
                    }

                    // Errors are passed on after the base class handling, so a failed leaderboard
                    // request ends the Single with that throwable.
                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)
                        emitter.error(throwable)
                    }
                })
        }
    }


    /**
     * Fetches the member's entries for the game identified by gameHashId and maps the whole
     * response list into SpicyMemberEntry items in one transform call.
     */
    override fun spicyMemberEntryList(
        model: SpicyGameHashIdRequestModel,
        mapper: SpicyMemberEntryMapper
    ): Single<List<SpicyMemberEntry>> {
        return Single.create { emitter ->
            welvilorApi
                .getMemberEntries(
                    gameHashId = model.gameHashId
                )
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object :
                    SingleObserverRetrofit<List<SpicyMemberEntryResponseModel>>() {
                    // As with the leaderboard, an empty list counts as a valid result, so callers
                    // must treat an empty emitted list as "no entries" rather than as a failure.
                    override fun onResponseSuccess(responseData: List<SpicyMemberEntryResponseModel>?) {
                        Logger.i("Member entries info retrieved")
                        if (responseData != null) {
                            val result = mapper.transform(responseData)
                            emitter.success(result)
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
     * Emits the Int body directly with no mapper. A rank of 0 is non-null and succeeds; only a
     * missing value triggers the null-data error.
     */
    override fun spicyMemberRank(
        model: SpicyGameHashIdRequestModel
    ): Single<Int> {
        return Single.create { emitter ->
            welvilorApi
                .getMemberRanking(
                    gameHashId = model.gameHashId
                )
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object : SingleObserverRetrofit<Int>() {
                    // The Int? parameter is the boxed response value; the null check below is what
                    // keeps a missing rank from reaching a Single<Int>.
                    override fun onResponseSuccess(responseData: Int?) {
                        Logger.i("Member ranking info retrieved")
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
     * Same shape as spicyMemberRank, but against getMemberTotalLuckyDraw. A count of 0 succeeds,
     * and only a missing body fails.
     */
    override fun spicyMemberTotalLuckyDraw(
        model: SpicyGameHashIdRequestModel
    ): Single<Int> {
        return Single.create { emitter ->
            welvilorApi
                .getMemberTotalLuckyDraw(
                    gameHashId = model.gameHashId
                )
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object : SingleObserverRetrofit<Int>() {
                    override fun onResponseSuccess(responseData: Int?) {
                        Logger.i("Member total lucky draw info retrieved")
                        if (responseData != null) {
                            emitter.success(responseData)
                        } else {
                            emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                        }
                    }

                    // The failure path is identical to the rank call, so callers can handle both
                    // Int-returning methods the same way.
                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)
                        emitter.error(throwable)
                    }
                })
        }
    }


    /**
     * Maps the list of total-entry response models for the given gameHashId into SpicyTotalEntry
     * items in a single transform call.
     */
    override fun spicyTotalEntryLevel(
        model: SpicyGameHashIdRequestModel,
        mapper: SpicyTotalEntryMapper
    ): Single<List<SpicyTotalEntry>> {
        return Single.create { emitter ->
            welvilorApi
                .getTotalEntries(
                    gameHashId = model.gameHashId
                )
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    object : SingleObserverRetrofit<List<SpicyTotalEntryResponseModel>>() {
                        // An empty list succeeds with whatever the mapper returns for it; a null
                        // list becomes NULL_RESPONSE_DATA_ERROR_EXCEPTION.
                        override fun onResponseSuccess(responseData: List<SpicyTotalEntryResponseModel>?) {
                            Logger.i("Total entries info retrieved")
                            if (responseData != null) {
                                val result = mapper.transform(responseData)
                                emitter.success(result)
                            } else {
                                emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                            }
                        }

                        // Failures end the Single with the original throwable after the base class
                        // handling.
                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    })
        }
    }


    /**
     * Unlike the other gameHashId lookups, this call returns one response object rather than a
     * list, and the mapper turns it into a single SpicyTotalLuckyDraw.
     */
    override fun spicyTotalLuckyDraw(
        model: SpicyGameHashIdRequestModel,
        mapper: SpicyTotalLuckyDrawMapper
    ): Single<SpicyTotalLuckyDraw> {
        return Single.create { emitter ->
            welvilorApi
                .getTotalLuckyDraw(
                    gameHashId = model.gameHashId
                )
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .subscribe(object
                    : SingleObserverRetrofit<SpicyTotalLuckyDrawResponseModel>() {
                    // A non-null body is mapped and emitted; a null body becomes the shared
                    // null-data error, so the Single never succeeds without a value.
                    override fun onResponseSuccess(responseData: SpicyTotalLuckyDrawResponseModel?) {
                        Logger.i("Total lucky draw info retrieved")
                        if (responseData != null) {
                            val result = mapper.transform(responseData)
                            emitter.success(result)
                        } else {
                            emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                        }
                    }

                    // Ends the Single with the throwable received from the API after the base
                    // class has handled it.
                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)
                        emitter.error(throwable)
                    }
                })
        }
    }
}
