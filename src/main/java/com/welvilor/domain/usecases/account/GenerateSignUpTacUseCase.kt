/*
 * Exposes the repository's sign-up TAC generation request as an observable use case. The base
 * class receives both executors, and createObservable hands the request model held in Params to
 * the repository.
 */
package com.welvilor.domain.usecases.account

import com.welvilor.domain.api.request.account.SignUpTacRequestModel
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.AccountRepository
import com.welvilor.domain.usecases.base.AbsRxObservableUseCase
import io.reactivex.Observable
import javax.inject.Inject

class GenerateSignUpTacUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: AccountRepository
) : AbsRxObservableUseCase<Void, GenerateSignUpTacUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Returns the repository stream as-is, without mapping or error handling.
     */
    override fun createObservable(params: Params): Observable<Void> {
        return repository.generateSignUpTac(params.model)
    }

    /**
     * The private constructor means callers must build Params through createQuery, which wraps the
     * model without checking it.
     */
    class Params private constructor(val model: SignUpTacRequestModel) {
        companion object {
            fun createQuery(model: SignUpTacRequestModel) = Params(model)
        }
    }
}
