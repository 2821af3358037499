/*
 * Fetches active and published campaign lists from the remote API and turns them into domain
 * Campaign lists, each exposed as a lazily started Single. Both methods follow one flow. The API
 * call is wrapped in Single.create and run on the executor's scheduler, and results are delivered
 * on the post-execution scheduler. A non-null body goes through the caller's mapper, while a null
 * body or a failure becomes an error. Nothing is requested until something subscribes, and each
 * subscription starts a fresh request.
 */
package com.welvilor.dataproviders.datasource.campaign

import com.orhanobut.logger.Logger
import com.welvilor.dataproviders.mapper.campaign.CampaignMapper
import com.welvilor.dataproviders.models.campaign.CampaignResponseModel
import com.welvilor.dataproviders.services.api.WelvilorApi
import com.welvilor.dataproviders.services.api.callbacks.SingleObserverRetrofit
import com.welvilor.dataproviders.util.NULL_RESPONSE_DATA_ERROR_EXCEPTION
import com.welvilor.domain.entities.campaign.Campaign
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.usecases.error
import com.welvilor.domain.usecases.success

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single instance is shared through injection. It keeps no mutable state, only the injected API
 * and the schedulers.
 */
@Singleton
class CampaignDataSource @Inject constructor(
    private val welvilorApi: WelvilorApi,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) : CampaignDataStore {

    override fun getActiveGames(mapper: CampaignMapper): Single<List<Campaign>> {
        // The inner subscription is handed to the emitter in doOnSubscribe, so disposing the
        // returned Single also disposes the pending API call.
        return Single.create { emitter ->
            welvilorApi.getActiveGames()
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object : SingleObserverRetrofit<List<CampaignResponseModel>>() {
                    override fun onResponseSuccess(responseData: List<CampaignResponseModel>?) {
                        Logger.i("Active games retrieved")

                        // A null body becomes NULL_RESPONSE_DATA_ERROR_EXCEPTION rather than an
                        // empty list, so callers can tell missing data apart from zero campaigns.
                        when {
                            responseData != null -> mapper.transform(responseData).apply {
                                emitter.success(this)
                            }
                            else -> emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                        }
                    }

                    // The base observer's own onFailure runs first, and then the throwable is
                    // passed on to the subscriber unchanged.
                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)
                        emitter.error(throwable)
                    }
                })
        }
    }

    /**
     * Same flow as getActiveGames, differing only in the endpoint called and the log message.
     */
    override fun getPublishedGames(mapper: CampaignMapper): Single<List<Campaign>> {
        return Single.create { emitter ->
            welvilorApi.getPublishedGames()
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .doOnSubscribe { emitter.setDisposable(it) }
                .subscribe(object : SingleObserverRetrofit<List<CampaignResponseModel>>() {
                    override fun onResponseSuccess(responseData: List<CampaignResponseModel>?) {
                        Logger.i("Published games retrieved")

                        when {
                            responseData != null -> mapper.transform(responseData).apply {
                                emitter.success(this)
                            }
                            else -> emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                        }
                    }

                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)
                        emitter.error(throwable)
                    }
                })
        }
    }
}
