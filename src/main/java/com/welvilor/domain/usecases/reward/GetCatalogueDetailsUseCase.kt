/*
 * Loads catalogue details for a request as an Observable stream. The constructor passes both
 * executors to the Observable-based base use case. createObservable takes the request model out of
 * Params and returns the repository's Observable as it is.
 */
package com.welvilor.domain.usecases.reward

import com.welvilor.domain.api.request.reward.CatalogueDetailsRequestModel
import com.welvilor.domain.entities.reward.CatalogueDetails
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.RewardRepository
import com.welvilor.domain.usecases.base.AbsRxObservableUseCase
import io.reactivex.Observable
import javax.inject.Inject

class GetCatalogueDetailsUseCase @Inject constructor(threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
                                                     private val repository: RewardRepository) :
    AbsRxObservableUseCase<CatalogueDetails, GetCatalogueDetailsUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun createObservable(params: Params): Observable<CatalogueDetails> {
        return repository.getCatalogueDetails(params.model)
    }

    /**
     * How many values are emitted, and any error, depend only on RewardRepository, since nothing
     * here maps or filters the stream.
     */
    class Params private constructor(val model: CatalogueDetailsRequestModel) {
        companion object {
            fun createQuery(model: CatalogueDetailsRequestModel) = Params(model)
        }
    }
}
