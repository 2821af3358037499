/*
 * Logs in as a guest by passing a request model to AuthRepository and returning the
 * OAuthAccessToken it yields as a Single.
 */
package com.welvilor.domain.usecases.auth

import com.welvilor.domain.api.request.auth.LoginAsGuestRequestModel
import com.welvilor.domain.entities.auth.OAuthAccessToken
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.AuthRepository
import com.welvilor.domain.usecases.base.AbsRxSingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class LoginAsGuestUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val repository: AuthRepository
) : AbsRxSingleUseCase<OAuthAccessToken, LoginAsGuestUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * The token is returned as it comes, and this class neither stores nor inspects it.
     */
    override fun createSingle(params: Params): Single<OAuthAccessToken> =
            repository.loginAsGuest(params.model)

    class Params private constructor(val model: LoginAsGuestRequestModel) {

        companion object {
            /**
             * This is the only factory for Params, because the constructor is private, and the
             * model passes through unchecked.
             */
            fun createQuery(model: LoginAsGuestRequestModel) =
                    Params(model)
        }
    }
}
