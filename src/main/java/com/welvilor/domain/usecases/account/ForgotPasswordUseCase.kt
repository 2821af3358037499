/*
 * Exposes the repository's forgot-password request as an observable use case. The base class
 * receives both executors, and createObservable hands the request model held in Params to the
 * repository.
 */
package com.welvilor.domain.usecases.account

import com.welvilor.domain.api.request.account.ForgotPasswordRequestModel
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.AccountRepository
import com.welvilor.domain.usecases.base.AbsRxObservableUseCase
import io.reactivex.Observable
import javax.inject.Inject

class ForgotPasswordUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: AccountRepository
) : AbsRxObservableUseCase<Void, ForgotPasswordUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Returns the repository stream as-is, without mapping or error handling.
     */
    override fun createObservable(params: Params): Observable<Void> {
        return repository.forgotPassword(params.model)
    }

    /**
     * The private constructor means callers must build Params through createQuery, which wraps the
     * model without checking it.
     */
    class Params private constructor(val model: ForgotPasswordRequestModel) {
        companion object {
            fun createQuery(model: ForgotPasswordRequestModel) = Params(model)
        }
    }
}
