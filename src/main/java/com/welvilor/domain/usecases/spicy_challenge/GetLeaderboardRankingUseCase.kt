/*
 * Fetches leaderboard rows for a game as a Single of List<SpicyLeaderboard>, keyed by a
 * SpicyGameHashIdRequestModel wrapped in Params. createSingle returns the repository's
 * spicyGetLeaderboard Single directly, so the order of the rows, an empty list or an error all
 * come unchanged from the repository. The same request model type also drives the member entry,
 * rank and lucky-draw use cases.
 */
package com.welvilor.domain.usecases.spicy_challenge

import com.welvilor.domain.api.request.spicy_challenge.SpicyGameHashIdRequestModel
import com.welvilor.domain.entities.spicy_challenge.SpicyLeaderboard
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.SpicyChallengeRepository
import com.welvilor.domain.usecases.base.AbsRxSingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetLeaderboardRankingUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: SpicyChallengeRepository
) :
    AbsRxSingleUseCase<List<SpicyLeaderboard>, GetLeaderboardRankingUseCase.Params>(threadExecutor, postExecutionThread) {

    internal override fun createSingle(params: Params): Single<List<SpicyLeaderboard>> {
        return repository.spicyGetLeaderboard(params.model)
    }

    class Params private constructor(val model: SpicyGameHashIdRequestModel) {
        companion object {
            fun createQuery(model: SpicyGameHashIdRequestModel): Params {
                return Params(model)
            }
        }
    }
}
