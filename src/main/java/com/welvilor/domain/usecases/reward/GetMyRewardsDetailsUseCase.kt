/*
 * Loads MyRewardDetails for a request model as an Observable. The constructor forwards both
 * executors to the Observable-based base class. createObservable returns the repository's stream
 * for the model that Params carries, without changing it.
 */
package com.welvilor.domain.usecases.reward

import com.welvilor.domain.api.request.reward.MyRewardDetailsRequestModel
import com.welvilor.domain.entities.reward.MyRewardDetails
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.RewardRepository
import com.welvilor.domain.usecases.base.AbsRxObservableUseCase
import io.reactivex.Observable
import javax.inject.Inject

class GetMyRewardsDetailsUseCase @Inject constructor(threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
                                                     private val repository: RewardRepository) :
    AbsRxObservableUseCase<MyRewardDetails, GetMyRewardsDetailsUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun createObservable(params: Params): Observable<MyRewardDetails> {
        return repository.getMyRewardDetails(params.model)
    }

    /**
     * Params can only be created through createQuery, which wraps a single request model and does
     * not check it.
     */
    class Params private constructor(val model: MyRewardDetailsRequestModel) {
        companion object {
            fun createQuery(model: MyRewardDetailsRequestModel) = Params(model)
        }
    }
}
