/*
 * Asks AccountRepository to verify a phone number from a request model and exposes the outcome as
 * an Observable of Void.
 */
package com.welvilor.domain.usecases.account

import com.welvilor.domain.api.request.account.VerifyPhoneNumberRequestModel
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.AccountRepository
import com.welvilor.domain.usecases.base.AbsRxObservableUseCase

import io.reactivex.Observable

import javax.inject.Inject

class VerifyPhoneNumberUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val repository: AccountRepository
) : AbsRxObservableUseCase<Void, VerifyPhoneNumberUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Because the items are Void and RxJava 2 disallows nulls, the stream reports success only by
     * completing and failure only by an error.
     */
    override fun createObservable(params: Params): Observable<Void> =
            repository.verifyPhoneNumber(params.model)

    class Params private constructor(val model: VerifyPhoneNumberRequestModel) {

        companion object {
            /**
             * The private constructor routes all Params creation through this factory.
             */
            fun createQuery(model: VerifyPhoneNumberRequestModel) =
                    Params(model)
        }
    }
}
