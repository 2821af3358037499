/*
 * Reads a member's rank as a Single of Int through SpicyChallengeRepository.spicyMemberRank, using
 * the game hash id model wrapped in Params. The Int is forwarded without range checks or mapping,
 * so the repository decides what a zero or negative value means. Failures also reach the
 * subscriber unchanged.
 */
package com.welvilor.domain.usecases.spicy_challenge

import com.welvilor.domain.api.request.spicy_challenge.SpicyGameHashIdRequestModel
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.SpicyChallengeRepository
import com.welvilor.domain.usecases.base.AbsRxSingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetMemberRankingUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: SpicyChallengeRepository
) :
    AbsRxSingleUseCase<Int, GetMemberRankingUseCase.Params>(threadExecutor, postExecutionThread) {

    internal override fun createSingle(params: Params): Single<Int> {
        return repository.spicyMemberRank(params.model)
    }

    class Params private constructor(val model: SpicyGameHashIdRequestModel) {
        companion object {
            fun createQuery(model: SpicyGameHashIdRequestModel): Params {
                return Params(model)
            }
        }
    }
}
