/*
 * Fetches a game's lucky-draw summary as a Single of SpicyTotalLuckyDraw from
 * SpicyChallengeRepository.spicyTotalLuckyDraw. It differs from GetMemberTotalLuckyDraw, which
 * takes the same request model but yields a plain Int from a separate repository call. createQuery
 * wraps the model in Params, and createSingle forwards it unchanged, leaving errors to the
 * repository's Single.
 */
package com.welvilor.domain.usecases.spicy_challenge

import com.welvilor.domain.api.request.spicy_challenge.SpicyGameHashIdRequestModel
import com.welvilor.domain.entities.spicy_challenge.SpicyTotalLuckyDraw
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.SpicyChallengeRepository
import com.welvilor.domain.usecases.base.AbsRxSingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetTotalLuckyDrawUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: SpicyChallengeRepository
) :
    AbsRxSingleUseCase<SpicyTotalLuckyDraw, GetTotalLuckyDrawUseCase.Params>(threadExecutor, postExecutionThread) {

    internal override fun createSingle(params: Params): Single<SpicyTotalLuckyDraw> {
        return repository.spicyTotalLuckyDraw(params.model)
    }

    class Params private constructor(val model: SpicyGameHashIdRequestModel) {
        companion object {
            fun createQuery(model: SpicyGameHashIdRequestModel): Params {
                return Params(model)
            }
        }
    }
}
