/*
 * Wraps SpicyChallengeRepository.spicyCompleteEntry as a Single use case. The caller builds Params
 * through createQuery, and createSingle passes the wrapped request model to the repository
 * untouched. The executors are forwarded only to the base class, and the result or error of the
 * repository's Single reaches subscribers without any mapping here.
 */
package com.welvilor.domain.usecases.spicy_challenge

import com.welvilor.domain.api.request.spicy_challenge.SpicyCompleteEntryRequestModel
import com.welvilor.domain.entities.spicy_challenge.SpicyCompleteEntry
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.SpicyChallengeRepository
import com.welvilor.domain.usecases.base.AbsRxSingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class CompleteEntryUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: SpicyChallengeRepository
) :
    AbsRxSingleUseCase<SpicyCompleteEntry, CompleteEntryUseCase.Params>(threadExecutor, postExecutionThread) {

    internal override fun createSingle(params: Params): Single<SpicyCompleteEntry> {
        return repository.spicyCompleteEntry(params.model)
    }

    /**
     * Params can only be made through createQuery, since its constructor is private.
     */
    class Params private constructor(val model: SpicyCompleteEntryRequestModel) {
        companion object {
            fun createQuery(model: SpicyCompleteEntryRequestModel): Params {
                return Params(model)
            }
        }
    }
}
