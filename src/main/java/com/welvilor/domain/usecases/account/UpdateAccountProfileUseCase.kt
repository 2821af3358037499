/*
 * Sends a profile update request model to AccountRepository as an RxJava Observable, and passes
 * the executor arguments unchanged to the base class.
 */
package com.welvilor.domain.usecases.account

import com.welvilor.domain.api.request.account.UpdateAccountProfileRequestModel
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.AccountRepository
import com.welvilor.domain.usecases.base.AbsRxObservableUseCase

import io.reactivex.Observable

import javax.inject.Inject

class UpdateAccountProfileUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val repository: AccountRepository
) : AbsRxObservableUseCase<Void, UpdateAccountProfileUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * The result is typed Void, and RxJava 2 rejects null items, so subscribers see only
     * completion or an error, never a value.
     */
    override fun createObservable(params: Params): Observable<Void> =
        repository.updateAccountProfile(params.model)

    class Params private constructor(val model: UpdateAccountProfileRequestModel) {

        companion object {
            /**
             * This is the only way to build Params, since the constructor is private, and it wraps
             * the model without checks.
             */
            fun createQuery(model: UpdateAccountProfileRequestModel) =
                    Params(model)
        }
    }
}
