/*
 * Gets per-level entry totals for a game as a Single of List<SpicyTotalEntry> via
 * SpicyChallengeRepository.spicyTotalEntryLevel. The game hash id model travels in Params, which
 * can only be built through createQuery because its constructor is private. This class does no
 * grouping by level itself, so the list, including an empty one, arrives exactly as the
 * repository's Single emits it.
 */
package com.welvilor.domain.usecases.spicy_challenge

import com.welvilor.domain.api.request.spicy_challenge.SpicyGameHashIdRequestModel
import com.welvilor.domain.entities.spicy_challenge.SpicyTotalEntry
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.SpicyChallengeRepository
import com.welvilor.domain.usecases.base.AbsRxSingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetTotalEntryByLevelUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: SpicyChallengeRepository
) :
    AbsRxSingleUseCase<List<SpicyTotalEntry>, GetTotalEntryByLevelUseCase.Params>(
        threadExecutor,
        postExecutionThread
    ) {

    internal override fun createSingle(params: Params): Single<List<SpicyTotalEntry>> {
        return repository.spicyTotalEntryLevel(params.model)
    }

    class Params private constructor(val model: SpicyGameHashIdRequestModel) {
        companion object {
            fun createQuery(model: SpicyGameHashIdRequestModel): Params {
                return Params(model)
            }
        }
    }
}
