/*
 * Exposes the repository's reset-password request as an observable use case. The base class
 * receives both executors, and createObservable hands the request model held in Params to the
 * repository.
 */
package com.welvilor.domain.usecases.account

import com.welvilor.domain.api.request.account.ResetPasswordRequestModel
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.AccountRepository
import com.welvilor.domain.usecases.base.AbsRxObservableUseCase
import io.reactivex.Observable
import javax.inject.Inject

class ResetPasswordUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: AccountRepository
) : AbsRxObservableUseCase<Void, ResetPasswordUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Returns the repository stream as-is, without mapping or error handling.
     */
    override fun createObservable(params: Params): Observable<Void> {
        return repository.resetPassword(params.model)
    }

    /**
     * The private constructor means callers must build Params through createQuery, which wraps the
     * model without checking it.
     */
    class Params private constructor(val model: ResetPasswordRequestModel) {
        companion object {
            fun createQuery(model: ResetPasswordRequestModel) = Params(model)
        }
    }
}
