/*
 * Exposes SpicyChallengeRepository.spicyConfirmEntry as a use case that yields a Single of String.
 * createQuery wraps the request model in Params, and createSingle forwards it unchanged. No state
 * is kept, and the String the repository emits is passed through as is, so whatever its contents
 * mean is set by the repository.
 */
package com.welvilor.domain.usecases.spicy_challenge

import com.welvilor.domain.api.request.spicy_challenge.SpicyConfirmEntryRequestModel
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.SpicyChallengeRepository
import com.welvilor.domain.usecases.base.AbsRxSingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class ConfirmEntryUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: SpicyChallengeRepository
) :
    AbsRxSingleUseCase<String, ConfirmEntryUseCase.Params>(threadExecutor, postExecutionThread) {

    internal override fun createSingle(params: Params): Single<String> {
        return repository.spicyConfirmEntry(params.model)
    }

    class Params private constructor(val model: SpicyConfirmEntryRequestModel) {
        companion object {
            fun createQuery(model: SpicyConfirmEntryRequestModel): Params {
                return Params(model)
            }
        }
    }
}
