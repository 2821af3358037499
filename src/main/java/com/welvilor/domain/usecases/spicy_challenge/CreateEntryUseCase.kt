/*
 * Turns SpicyChallengeRepository.spicyCreateEntry into a Single use case that yields a
 * SpicyCreateEntry. Callers must build Params with createQuery, since its constructor is private.
 * createSingle hands the model to the repository without checks, so any validation or failure
 * comes from the repository's Single. The executors are passed only to the base class.
 */
package com.welvilor.domain.usecases.spicy_challenge

import com.welvilor.domain.api.request.spicy_challenge.SpicyCreateEntryRequestModel
import com.welvilor.domain.entities.spicy_challenge.SpicyCreateEntry
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.SpicyChallengeRepository
import com.welvilor.domain.usecases.base.AbsRxSingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class CreateEntryUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: SpicyChallengeRepository
) :
    AbsRxSingleUseCase<SpicyCreateEntry, CreateEntryUseCase.Params>(threadExecutor, postExecutionThread) {

    internal override fun createSingle(params: Params): Single<SpicyCreateEntry> {
        return repository.spicyCreateEntry(params.model)
    }

    class Params private constructor(val model: SpicyCreateEntryRequestModel) {
        companion object {
            fun createQuery(model: SpicyCreateEntryRequestModel): Params {
                return Params(model)
            }
        }
    }
}
