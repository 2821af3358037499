/*
 * Fetches one company's highlight from the remote API and delivers it as an Observable of the
 * domain Highlight. getHighlight wraps the API call in Observable.create, so nothing is requested
 * until the result is subscribed. The call runs on the thread executor's scheduler and its
 * callbacks arrive on the post-execution scheduler. The caller-supplied mapper turns the response
 * body into the entity, and the outcome is pushed to the outer emitter.
 */
package com.welvilor.dataproviders.datasource.highlight

import android.app.Application
import com.orhanobut.logger.Logger
import com.welvilor.dataproviders.mapper.highlight.HighlightMapper
import com.welvilor.dataproviders.models.highlight.HighlightResponseModel
import com.welvilor.dataproviders.services.api.WelvilorApi
import com.welvilor.dataproviders.services.api.callbacks.SingleObserverRetrofit
import com.welvilor.dataproviders.util.NULL_RESPONSE_DATA_ERROR_EXCEPTION
import com.welvilor.domain.api.request.highlight.HighlightRequestModel
import com.welvilor.domain.entities.highlight.Highlight
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.usecases.error
import com.welvilor.domain.usecases.next
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HighlightDataSource
@Inject constructor(private val application: Application,
                    private val welvilorApi: WelvilorApi,
                    private val threadExecutor: ThreadExecutor,
                    private val postExecutionThread: PostExecutionThread) : HighlightDataStore {

    override fun getHighlight(model: HighlightRequestModel, mapper: HighlightMapper): Observable<Highlight> {
        return Observable.create { emitter ->
            welvilorApi.getHighlight(model.companyCode)
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .doOnSubscribe { emitter.setDisposable(it) }
                    .subscribe(object : SingleObserverRetrofit<HighlightResponseModel>() {
                        override fun onResponseSuccess(responseData: HighlightResponseModel?) {
                            Logger.i("Highlight retrieved")

                            // Three outcomes: a null body ends in an error, a body the mapper
                            // turns into null completes with no item, and anything else is
                            // emitted.
                            if (responseData != null) {
                                val iHighlight = mapper.transform(responseData)

                                if (iHighlight != null) {
                                    emitter.next(iHighlight)
                                } else {
                                    emitter.onComplete()
                                }
                            } else {
                                emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                            }
                        }

                        override fun onFailure(throwable: Throwable) {
                            // The base handling runs first, then the same throwable is forwarded
                            // unchanged to the subscriber.
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    })
        }
    }
}
