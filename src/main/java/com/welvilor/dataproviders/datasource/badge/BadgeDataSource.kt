/*
 * Supplies featured badges, all badges and single-badge details by combining the remote API with a
 * Room cache. Each public method checks connectivity first. When online, it concatenates a remote
 * Observable, whose errors are dropped, with the local query, so callers get server data followed
 * by cached rows. When offline, only the cache is queried. Each successful remote fetch maps the
 * response with the given mapper, starts a background database write of the mapped result and then
 * emits it, so the cache is refreshed as a side effect.
 */
package com.welvilor.dataproviders.datasource.badge

import android.app.Application

import com.orhanobut.logger.Logger
import com.welvilor.dataproviders.mapper.badge.BadgeDetailsMapper
import com.welvilor.dataproviders.mapper.badge.BadgeMapper
import com.welvilor.dataproviders.models.badge.BadgeDetailsResponseModel
import com.welvilor.dataproviders.models.badge.BadgesResponseModel
import com.welvilor.dataproviders.services.api.WelvilorApi
import com.welvilor.dataproviders.services.api.callbacks.SingleObserverRetrofit
import com.welvilor.dataproviders.services.room.RoomService
import com.welvilor.dataproviders.util.NULL_RESPONSE_DATA_ERROR_EXCEPTION
import com.welvilor.domain.api.request.badge.BadgeDetailsRequestModel
import com.welvilor.domain.api.request.badge.FeaturedBadgesRequestModel
import com.welvilor.domain.entities.badge.BadgeDetails
import com.welvilor.domain.entities.badge.Badges
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.usecases.error
import com.welvilor.domain.usecases.next

import io.github.calmenix.library.kotlin.isConnectedToInternet
import io.reactivex.Observable

import javax.inject.Inject

import org.jetbrains.anko.doAsync

/**
 * Network and local work is subscribed on the ThreadExecutor scheduler, and Retrofit callbacks are
 * delivered on the PostExecutionThread scheduler.
 */
class BadgeDataSource @Inject constructor(
    private val application: Application,
    private val welvilorApi: WelvilorApi,
    private val roomService: RoomService,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) : BadgeDataStore {

    /* ************************************************************************************************
     * Override methods
     ************************************************************************************************ */
    override fun getFeaturedBadges(
        model: FeaturedBadgesRequestModel,
        mapper: BadgeMapper
    ): Observable<List<Badges>> {
        return if (application.isConnectedToInternet) {
            // Concat subscribes to the local source only after the remote one terminates.
            // Materialize, filter and dematerialize turn a remote onError into plain completion,
            // so a failed request or an empty body falls through to the cached data instead of
            // ending the stream.
            Observable.concat(
                getFeaturedBadgesFromRemote(mapper)
                    .subscribeOn(threadExecutor.scheduler)
                    .materialize()
                    .filter { !it.isOnError }
                    .dematerialize(),
                getFeaturedBadgesFromLocal().subscribeOn(threadExecutor.scheduler)
            )
        } else {
            // No subscribeOn is applied in the offline branch, so the local query runs on whatever
            // scheduler the caller chooses.
            getFeaturedBadgesFromLocal()
        }
    }

    /**
     * Makes the same online/offline choice as getFeaturedBadges but takes no request model.
     */
    override fun getBadges(
        mapper: BadgeMapper
    ): Observable<List<Badges>> {
        return if (application.isConnectedToInternet) {
            Observable.concat(
                getBadgesFromRemote(mapper)
                    .subscribeOn(threadExecutor.scheduler)
                    .materialize()
                    .filter { !it.isOnError }
                    .dematerialize(),
                getBadgesFromLocal().subscribeOn(threadExecutor.scheduler)
            )
        } else {
            getBadgesFromLocal()
        }
    }

    override fun getBadgeDetails(
        model: BadgeDetailsRequestModel,
        mapper: BadgeDetailsMapper
    ): Observable<BadgeDetails> {
        // Uses the same remote-then-local order, with the local lookup keyed by model.badgeId so
        // both sources refer to the same badge.
        return if (application.isConnectedToInternet) {
            Observable.concat(
                getBadgeDetailsFromRemote(model, mapper)
                    .subscribeOn(threadExecutor.scheduler)
                    .materialize()
                    .filter { !it.isOnError }
                    .dematerialize(),
                getBadgeDetailsFromLocal(model.badgeId).subscribeOn(threadExecutor.scheduler)
            )
        } else {
            getBadgeDetailsFromLocal(model.badgeId)
        }
    }

    /* ************************************************************************************************
     * Private methods
     ************************************************************************************************ */
    private fun getFeaturedBadgesFromRemote(
        mapper: BadgeMapper
    ): Observable<List<Badges>> {
        // Bridges the Retrofit Single into an Observable. Calling setDisposable in doOnSubscribe
        // links the inner subscription to the emitter, so disposing the returned Observable also
        // disposes the request.
        return Observable.create { emitter ->
            welvilorApi.getFeaturedBadges(5)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object :
                    SingleObserverRetrofit<List<BadgesResponseModel>>() {
                    override fun onResponseSuccess(responseData: List<BadgesResponseModel>?) {
                        Logger.i("Featured badges received")
                        // A successful response can still carry a null body. That case is reported
                        // as NULL_RESPONSE_DATA_ERROR_EXCEPTION, which the public methods drop
                        // like any other error before falling back to the cache.
                        if (responseData != null) {
                            val result = mapper.transform(responseData)
                            // Save to DB
                            saveFeaturedBadgesToDb(result)
                            // The database write started above runs inside doAsync, so this
                            // emission does not wait for it, and the local source concatenated
                            // afterwards may still read the previous rows.
                            emitter.next(result)

                        } else {
                            emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                        }
                    }

                    // Base-class failure handling runs before the throwable is forwarded to the
                    // emitter.
                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)
                        emitter.error(throwable)
                    }
                })
        }
    }

    /**
     * Serves both as the offline source and as the fallback that follows the remote fetch.
     */
    private fun getFeaturedBadgesFromLocal(): Observable<List<Badges>> {
        return roomService.badgeDao().findFeaturedBadges().toObservable()
    }

    /**
     * The insert runs inside doAsync, and its outcome is not reported to any Observable chain.
     */
    private fun saveFeaturedBadgesToDb(featuredBadges: List<Badges>) {
        doAsync {
            roomService.badgeDao().insertFeaturedBadges(featuredBadges)
        }
    }

    /**
     * Uses the same bridge as getFeaturedBadgesFromRemote, but fetches the full badge list through
     * getBadges and caches the result with saveBadgesToDb.
     */
    private fun getBadgesFromRemote(
        mapper: BadgeMapper
    ): Observable<List<Badges>> {
        return Observable.create { emitter ->
            welvilorApi.getBadges()
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object :
                    SingleObserverRetrofit<List<BadgesResponseModel>>() {
                    override fun onResponseSuccess(responseData: List<BadgesResponseModel>?) {
                        Logger.i("Badges received")
                        if (responseData != null) {
                            val result = mapper.transform(responseData)
                            // Save to DB
                            saveBadgesToDb(result)
                            emitter.next(result)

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

    private fun getBadgesFromLocal(): Observable<List<Badges>> {
        return roomService.badgeDao().findBadges().toObservable()
    }

    /**
     * Writes the full badge list through insertBadges off the calling thread, and no result
     * reaches the stream that triggered it.
     */
    private fun saveBadgesToDb(badges: List<Badges>) {
        doAsync {
            roomService.badgeDao().insertBadges(badges)
        }
    }

    /**
     * Requests one badge by model.badgeId. The mapped BadgeDetails is cached and emitted the same
     * way as the list fetches.
     */
    private fun getBadgeDetailsFromRemote(
        model: BadgeDetailsRequestModel,
        mapper: BadgeDetailsMapper
    ): Observable<BadgeDetails> {
        return Observable.create { emitter ->
            welvilorApi.getBadgeDetails(model.badgeId)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object :
                    SingleObserverRetrofit<BadgeDetailsResponseModel>() {
                    override fun onResponseSuccess(responseData: BadgeDetailsResponseModel?) {
                        Logger.i("Badge details received")
                        if (responseData != null) {
                            val result = mapper.transform(responseData)
                            // Save to DB
                            saveBadgeDetailsToDb(result)
                            emitter.next(result)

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
     * Looks up cached details by the same badgeId used for the remote request, so the fallback
     * matches the badge that was asked for.
     */
    private fun getBadgeDetailsFromLocal(badgeId: String): Observable<BadgeDetails> {
        return roomService.badgeDao().findBadgeDetails(badgeId).toObservable()
    }

    /**
     * Stores one BadgeDetails in the background so that later offline calls to
     * getBadgeDetailsFromLocal can return it.
     */
    private fun saveBadgeDetailsToDb(badgeDetails: BadgeDetails) {
        doAsync {
            roomService.badgeDao().insertBadgeDetails(badgeDetails)
        }
    }
}
