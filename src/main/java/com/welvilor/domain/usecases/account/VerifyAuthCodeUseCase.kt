/*
 * Verifies an auth code by handing a request model to AccountRepository and returning the
 * repository's result as a Single of String.
 */
package com.welvilor.domain.usecases.account

import com.welvilor.domain.api.request.account.VerifyAuthCodeRequestModel
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.AccountRepository
import com.welvilor.domain.usecases.base.AbsRxSingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class VerifyAuthCodeUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val repository: AccountRepository
) : AbsRxSingleUseCase<String, VerifyAuthCodeUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * A Single delivers exactly one String or one error, and this override adds no mapping, retry
     * or threading of its own.
     */
    override fun createSingle(params: Params): Single<String> =
        repository.verifyAuthCode(params.model)

    class Params private constructor(val model: VerifyAuthCodeRequestModel) {
        companion object {
            /**
             * This is the only factory for Params, because the constructor is private.
             */
            fun createQuery(model: VerifyAuthCodeRequestModel) =
                    Params(model)
        }
    }
}
