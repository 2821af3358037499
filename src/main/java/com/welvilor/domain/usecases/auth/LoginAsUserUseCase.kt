/*
 * Logs in a user by handing a request model to AuthRepository, which supplies the OAuthAccessToken
 * returned as a Single.
 */
package com.welvilor.domain.usecases.auth

import com.welvilor.domain.api.request.auth.LoginAsUserRequestModel
import com.welvilor.domain.entities.auth.OAuthAccessToken
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.AuthRepository
import com.welvilor.domain.usecases.base.AbsRxSingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class LoginAsUserUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val repository: AuthRepository
) : AbsRxSingleUseCase<OAuthAccessToken, LoginAsUserUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * This has the same result type as the guest and refresh use cases, so callers can handle all
     * three token streams the same way.
     */
    override fun createSingle(params: Params): Single<OAuthAccessToken> =
            repository.loginAsUser(params.model)

    class Params private constructor(val model: LoginAsUserRequestModel) {

        companion object {
            /**
             * The private constructor makes this the only way to build Params.
             */
            fun createQuery(model: LoginAsUserRequestModel) =
                    Params(model)
        }
    }
}
