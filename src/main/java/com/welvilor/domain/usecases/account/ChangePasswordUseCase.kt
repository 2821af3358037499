/*
 * Exposes the repository's change-password request as an observable use case. The thread executor
 * and post-execution thread go only to the base class, and createObservable passes on the request
 * model carried by Params.
 */
package com.welvilor.domain.usecases.account

import com.welvilor.domain.api.request.account.ChangePasswordRequestModel
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.AccountRepository
import com.welvilor.domain.usecases.base.AbsRxObservableUseCase
import io.reactivex.Observable
import javax.inject.Inject

class ChangePasswordUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: AccountRepository
) : AbsRxObservableUseCase<Void, ChangePasswordUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Returns the repository stream as-is, without mapping or error handling.
     */
    override fun createObservable(params: Params): Observable<Void> {
        return repository.changePassword(params.model)
    }

    /**
     * The private constructor means callers must build Params through createQuery, which wraps the
     * model without checking it.
     */
    class Params private constructor(val model: ChangePasswordRequestModel) {
        companion object {
            fun createQuery(model: ChangePasswordRequestModel) = Params(model)
        }
    }
}
