/*
 * Fetches quest data for the data layer: the count and lists of available and unavailable quests,
 * quest details, and reward claims. Each operation wraps a WelvilorApi call in an Rx Single or
 * Observable. The API call is subscribed on the ThreadExecutor scheduler, and its callbacks run on
 * the PostExecutionThread scheduler. Callers pass in the mapper that turns response models into
 * domain entities. Quest details also go through Room: fetched details are written to the quest
 * DAO, and reads combine cached rows with the API depending on connectivity.
 */
package com.welvilor.dataproviders.datasource.quest

import android.app.Application
import com.orhanobut.logger.Logger
import com.welvilor.dataproviders.mapper.quest.QuestDetailsMapper
import com.welvilor.dataproviders.mapper.quest.QuestMapper
import com.welvilor.dataproviders.models.quest.QuestResponseModel
import com.welvilor.dataproviders.models.quest_details.QuestDetailsResponseModel
import com.welvilor.dataproviders.services.api.WelvilorApi
import com.welvilor.dataproviders.services.api.callbacks.EmptySingleObserverRetrofit
import com.welvilor.dataproviders.services.api.callbacks.SingleObserverRetrofit
import com.welvilor.dataproviders.services.room.RoomService
import com.welvilor.dataproviders.util.NULL_RESPONSE_DATA_ERROR_EXCEPTION
import com.welvilor.domain.api.request.quest.QuestClaimRewardRequestModel
import com.welvilor.domain.api.request.quest.QuestDetailsRequestModel
import com.welvilor.domain.entities.quest.Quest
import com.welvilor.domain.entities.quest.QuestDetails
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.usecases.complete
import com.welvilor.domain.usecases.error
import com.welvilor.domain.usecases.next
import com.welvilor.domain.usecases.success
import io.github.calmenix.library.kotlin.isConnectedToInternet
import io.reactivex.Observable
import io.reactivex.Single
import org.jetbrains.anko.doAsync
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class QuestDataSource @Inject constructor(
    private val application: Application,
    private val welvilorApi: WelvilorApi,
    private val roomService: RoomService,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) : QuestDataStore {

    /**
     * Resolves to the available quest count from the API; a response without body data fails with
     * NULL_RESPONSE_DATA_ERROR_EXCEPTION instead of succeeding.
     */
    override fun getAvailableQuestsCount(): Single<Int> {
        // Single.create defers the API call until subscription; the emitter takes the inner
        // Disposable in doOnSubscribe, so disposing the returned Single also disposes the request.
        return Single.create { emitter ->
            welvilorApi.getAvailableQuestsCount()
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object : SingleObserverRetrofit<Int>() {
                    // Runs on the PostExecutionThread scheduler, because observeOn comes before
                    // subscribe.
                    override fun onResponseSuccess(responseData: Int?) {
                        Logger.i("Available quests count retrieved")

                        // RxJava 2 does not let a Single succeed with null, so a missing body is
                        // turned into an error.
                        if (responseData != null) {
                            emitter.success(responseData)
                        } else {
                            emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                        }
                    }

                    override fun onFailure(throwable: Throwable) {
                        // Lets the base observer handle the failure first, then forwards the same
                        // throwable to the subscriber.
                        super.onFailure(throwable)
                        emitter.error(throwable)
                    }
                })
        }
    }

    /**
     * Follows the same pattern as the count, but the list goes through the caller's QuestMapper
     * before success; the mapping therefore runs on the PostExecutionThread scheduler.
     */
    override fun getAvailableQuests(mapper: QuestMapper): Single<List<Quest>> {
        return Single.create { emitter ->
            welvilorApi.getAvailableQuests()
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object : SingleObserverRetrofit<List<QuestResponseModel>>() {
                    override fun onResponseSuccess(responseData: List<QuestResponseModel>?) {
                        Logger.i("Available quests retrieved")

                        if (responseData != null) {
                            val transformResponseData = mapper.transform(responseData)
                            emitter.success(transformResponseData)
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
     * Mirrors getAvailableQuests; only the API method and the log message differ.
     */
    override fun getUnavailableQuests(mapper: QuestMapper): Single<List<Quest>> {
        return Single.create { emitter ->
            welvilorApi.getUnavailableQuests()
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object : SingleObserverRetrofit<List<QuestResponseModel>>() {
                    override fun onResponseSuccess(responseData: List<QuestResponseModel>?) {
                        Logger.i("Unavailable quests retrieved")

                        if (responseData != null) {
                            val transformResponseData = mapper.transform(responseData)
                            emitter.success(transformResponseData)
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
     * Online, the subscriber first gets whatever the cache holds for the memberQuestId, then the
     * mapped API result; for example, with cached details for quest 7, it sees the cached 7 and
     * then the fresh 7.
     */
    override fun getQuestDetails(
        model: QuestDetailsRequestModel,
        mapper: QuestDetailsMapper
    ): Observable<QuestDetails> {
        // Connectivity is checked once, when this method is called, not when the result is
        // subscribed.
        return if (application.isConnectedToInternet) {
            // Cached details first (local errors are swallowed), then fresh ones from the API
            Observable.concat(
                getQuestDetailsFromLocal(model)
                    .subscribeOn(threadExecutor.scheduler)
                    .materialize()
                    .filter { !it.isOnError }
                    .dematerialize(),
                getQuestDetailsFromRemote(model, mapper)
            )
        } else {
            // Offline, the local read is returned as is, so a local error reaches the subscriber
            // and no API call is made.
            getQuestDetailsFromLocal(model)
        }
    }

    /**
     * Fetches details for model.memberQuestId, maps them, starts saving them to the database, then
     * emits them as one item followed by completion.
     */
    private fun getQuestDetailsFromRemote(
        model: QuestDetailsRequestModel,
        mapper: QuestDetailsMapper
    ): Observable<QuestDetails> {
        return Observable.create { emitter ->
            welvilorApi.getQuestDetails(model.memberQuestId)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object : SingleObserverRetrofit<QuestDetailsResponseModel>() {
                    override fun onResponseSuccess(responseData: QuestDetailsResponseModel?) {
                        Logger.i("Quest details ${model.memberQuestId} retrieved")

                        if (responseData != null) {
                            val transformResponseData = mapper.transform(responseData)
                            // The save is started asynchronously before emitting, so the emission
                            // does not wait for the insert, and this stream reports no insert
                            // failure.
                            saveQuestDetailsToDb(transformResponseData)
                            emitter.next(transformResponseData)
                            emitter.complete()
                        } else {
                            // A missing body ends the stream with an error; in the online concat,
                            // this arrives after any cached details were already emitted.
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
     * Looks up cached details by memberQuestId through the Room DAO. It is the source used before
     * the API call when online, and on its own when offline.
     */
    private fun getQuestDetailsFromLocal(
        model: QuestDetailsRequestModel
    ): Observable<QuestDetails> {
        return roomService.questDao().findQuestDetails(model.memberQuestId)
            .toObservable()
    }

    /**
     * Runs the insert as an Anko doAsync background task and returns at once; by default, Room
     * refuses database access on the main thread.
     */
    private fun saveQuestDetailsToDb(questDetails: QuestDetails) {
        doAsync {
            roomService.questDao().insertQuestDetails(questDetails)
        }
    }

    /**
     * Claims a reward through the API; the returned Observable emits no items and only completes
     * on success or errors on failure.
     */
    override fun claimQuestReward(
        model: QuestClaimRewardRequestModel
    ): Observable<Void> {
        return Observable.create { emitter ->
            welvilorApi.claimQuestReward(model)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object : EmptySingleObserverRetrofit() {
                    // The empty-body observer reports success without data, so completion is the
                    // only signal.
                    override fun onResponseSuccess() {
                        Logger.i("Quest reward claimed successful")

                        emitter.complete()
                    }

                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)
                        emitter.error(throwable)
                    }
                })
        }
    }

}
