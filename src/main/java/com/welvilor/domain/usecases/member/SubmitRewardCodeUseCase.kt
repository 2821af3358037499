/*
 * Submits a reward code by handing the request model from Params to the member repository and
 * returning that stream unchanged, while the scheduling arguments go only to the base class.
 */
package com.welvilor.domain.usecases.member

import com.welvilor.domain.api.request.reward.RewardCodeRequestModel
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.MemberRepository
import com.welvilor.domain.usecases.base.AbsRxObservableUseCase
import io.reactivex.Observable
import javax.inject.Inject

class SubmitRewardCodeUseCase @Inject constructor(
    threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
    private val repository: MemberRepository) :
    AbsRxObservableUseCase<Void, SubmitRewardCodeUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun createObservable(params: Params): Observable<Void> {
        return repository.submitRewardCode(params.model)
    }

    /**
     * The constructor is private, so callers can build Params only through createQuery, which
     * wraps the model as given.
     */
    class Params private constructor(val model: RewardCodeRequestModel) {
        companion object {
            fun createQuery(model: RewardCodeRequestModel): Params {
                return Params(model)
            }
        }
    }
}
