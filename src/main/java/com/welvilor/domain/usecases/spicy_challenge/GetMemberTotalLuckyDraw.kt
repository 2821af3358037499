/*
 * Returns a member's lucky-draw total as a Single of Int from
 * SpicyChallengeRepository.spicyMemberTotalLuckyDraw, keyed by the game hash id model in Params.
 * It holds no state, and the Int and any error pass through without mapping. createQuery is the
 * only way to build Params, and the executors are only handed to the base class.
 */
package com.welvilor.domain.usecases.spicy_challenge

import com.welvilor.domain.api.request.spicy_challenge.SpicyGameHashIdRequestModel
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.SpicyChallengeRepository
import com.welvilor.domain.usecases.base.AbsRxSingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetMemberTotalLuckyDraw @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: SpicyChallengeRepository
) :
    AbsRxSingleUseCase<Int, GetMemberTotalLuckyDraw.Params>(threadExecutor, postExecutionThread) {

    internal override fun createSingle(params: Params): Single<Int> {
        return repository.spicyMemberTotalLuckyDraw(params.model)
    }

    class Params private constructor(val model: SpicyGameHashIdRequestModel) {
        companion object {
            fun createQuery(model: SpicyGameHashIdRequestModel): Params {
                return Params(model)
            }
        }
    }
}
