/*
 * Saves analytics by forwarding a request model to AnalyticsRepository as a Completable, which
 * carries no value, only completion or an error.
 */
package com.welvilor.domain.usecases.analytics

import com.welvilor.domain.api.request.analytics.SaveAnalyticsRequestModel
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.AnalyticsRepository
import com.welvilor.domain.usecases.base.AbsRxCompletableUseCase

import io.reactivex.Completable

import javax.inject.Inject

class SaveAnalyticsUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val repository: AnalyticsRepository
) : AbsRxCompletableUseCase<SaveAnalyticsUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * The base class here takes only the Params type and no result type, which matches the
     * valueless Completable.
     */
    override fun createCompletable(params: Params): Completable =
            repository.saveAnalytics(params.model)

    class Params private constructor(val model: SaveAnalyticsRequestModel) {

        companion object {
            /**
             * Wraps the model as given, so nothing validates it before it reaches the repository.
             */
            fun createQuery(model: SaveAnalyticsRequestModel) =
                    Params(model)
        }
    }
}
