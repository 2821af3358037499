/*
 * Exposes the repository's profile-picture lookup as a Single use case that yields a list of
 * strings. Unlike the observable use cases nearby, it builds on AbsRxSingleUseCase. Both executors
 * go to that base class, and the request model comes through Params.
 */
package com.welvilor.domain.usecases.account

import com.welvilor.domain.api.request.account.GetProfilePicturesRequestModel
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.AccountRepository
import com.welvilor.domain.usecases.base.AbsRxSingleUseCase
import io.reactivex.Single
import javax.inject.Inject

class GetProfilePicturesUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: AccountRepository
) : AbsRxSingleUseCase<List<String>, GetProfilePicturesUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Returns the repository Single as-is, so the list arrives in a single success or error
     * signal.
     */
    override fun createSingle(params: Params): Single<List<String>> {
        return repository.getProfilePictures(params.model)
    }

    /**
     * The private constructor means callers must build Params through createQuery, which wraps the
     * model without checking it.
     */
    class Params private constructor(val model: GetProfilePicturesRequestModel) {
        companion object {
            fun createQuery(model: GetProfilePicturesRequestModel) = Params(model)
        }
    }
}
