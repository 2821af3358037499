/*
 * Serves the Instagram feed by fetching it from the remote API when online, storing it in Room,
 * and falling back to the stored copy. The remote request maps the response, starts a background
 * save, and emits the mapped feed. When online, the cached feed is read after the remote stream
 * ends, so a subscriber can receive a fresh feed followed by a cached one. Offline, only the cache
 * is read, and an empty cache produces NULL_RESPONSE_DATA_ERROR_EXCEPTION.
 */
package com.welvilor.dataproviders.datasource.social_media

import android.app.Application

import com.welvilor.dataproviders.mapper.social_media.InstagramFeedMapper
import com.welvilor.dataproviders.services.api.WelvilorApi
import com.welvilor.dataproviders.services.api.callbacks.SingleObserverRetrofit
import com.welvilor.dataproviders.services.room.RoomService
import com.welvilor.dataproviders.util.NULL_RESPONSE_DATA_ERROR_EXCEPTION
import com.welvilor.domain.api.request.social_media.InstagramFeedRequestModel
import com.welvilor.domain.entities.social_media.InstagramFeed
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.usecases.error
import com.welvilor.domain.usecases.next
import com.welvilor.dataproviders.models.instagram_feed.InstagramFeedResponseModel
import com.orhanobut.logger.Logger

import io.github.calmenix.library.kotlin.isConnectedToInternet
import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import org.jetbrains.anko.doAsync

/**
 * One shared instance owns the API, Room and scheduler dependencies used by all three paths.
 */
@Singleton
class SocialMediaDataSource @Inject constructor(private val application: Application,
                                                private val welvilorApi: WelvilorApi,
                                                private val roomService: RoomService,
                                                private val threadExecutor: ThreadExecutor,
                                                private val postExecutionThread: PostExecutionThread
) : SocialMediaDataStore {


    override fun getInstagramFeed(model: InstagramFeedRequestModel, mapper: InstagramFeedMapper): Observable<InstagramFeed> {
        return if (application.isConnectedToInternet()) {
            // Remote errors are dropped so the cached feed is still emitted afterwards
            Observable.concat(getInstagramFeedFromRemote(model, mapper).subscribeOn(threadExecutor.scheduler).materialize().filter { !it.isOnError }.dematerialize<InstagramFeed>(), getInstagramFeedFromLocal())
        } else {
            getInstagramFeedFromLocal()
        }
    }

    /**
     * Wraps the Retrofit Single in an Observable. Through doOnSubscribe, disposing the outer
     * stream also disposes the network call.
     */
    private fun getInstagramFeedFromRemote(model: InstagramFeedRequestModel, mapper: InstagramFeedMapper): Observable<InstagramFeed> {
        return Observable.create { emitter ->


            welvilorApi.getInstagramFeeds(model.companyCode).subscribeOn(threadExecutor.scheduler).observeOn(postExecutionThread.scheduler).doOnSubscribe { emitter.setDisposable(it) }.subscribe(object : SingleObserverRetrofit<InstagramFeedResponseModel>() {

                override fun onResponseSuccess(responseData: InstagramFeedResponseModel?) {

                    Logger.i("Instagram feed retrieved")

                    // A successful response with a null body is turned into an error, which
                    // getInstagramFeed then filters out before reading the cache.
                    responseData?.let {
                        val mappedInstagramFeed = mapper.transform(it)

                        saveInstagramFeedToDb(mappedInstagramFeed)
                        emitter.next(mappedInstagramFeed)

                    } ?: emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)

                }

                // The superclass handler runs first, then the failure is forwarded unchanged to
                // the emitter.
                override fun onFailure(throwable: Throwable) {
                    super.onFailure(throwable)

                    emitter.error(throwable)

                }
            })

        }
    }

    /**
     * Loads the stored feed header, then attaches its items looked up by username. If the items
     * lookup returns null, the stored feed keeps its existing feeds value.
     */
    private fun getInstagramFeedFromLocal(): Observable<InstagramFeed> {
        return Observable.create { emitter ->

            var returnData: InstagramFeed? = null

            roomService.socialMediaDao().let { dao ->

                dao.findInstagramFeed()?.let { feed ->

                    dao.findIgFeeds(feed.username)?.let {
                        feed.feeds = it
                    }

                    returnData = feed

                }

            }

            returnData?.let { data ->

                emitter.next(data)

            } ?: emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
        }
    }

    /**
     * doAsync returns immediately, so the mapped feed is emitted before these inserts finish. The
     * header is written before its items.
     */
    internal fun saveInstagramFeedToDb(instagramFeed: InstagramFeed) {

        doAsync {
            roomService.socialMediaDao().insertInstagramFeed(instagramFeed)
            roomService.socialMediaDao().insertIgFeeds(instagramFeed.feeds)
        }

    }
}
