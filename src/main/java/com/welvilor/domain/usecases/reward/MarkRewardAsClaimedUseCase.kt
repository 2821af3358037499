/*
 * Passes a MarkRewardAsRedeemRequestModel to the repository's markRewardAsClaimed and exposes the
 * result as an Observable. The class wires the executors into the Observable-based base class and
 * adds no logic of its own.
 */
package com.welvilor.domain.usecases.reward

import com.welvilor.domain.api.request.reward.MarkRewardAsRedeemRequestModel
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.RewardRepository
import com.welvilor.domain.usecases.base.AbsRxObservableUseCase
import io.reactivex.Observable
import javax.inject.Inject

class MarkRewardAsClaimedUseCase @Inject constructor(threadExecutor: ThreadExecutor,
                                                     postExecutionThread: PostExecutionThread,
                                                     private val repository: RewardRepository) :
    AbsRxObservableUseCase<Void, MarkRewardAsClaimedUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * In RxJava 2 an Observable<Void> cannot emit items, because null values are not allowed, so
     * subscribers see only completion or an error.
     */
    override fun createObservable(params: Params):
            Observable<Void> {
        return repository.markRewardAsClaimed(params.model)
    }

    class Params private constructor(val model: MarkRewardAsRedeemRequestModel) {
        companion object {
            fun createQuery(model: MarkRewardAsRedeemRequestModel) = Params(model)
        }
    }
}
