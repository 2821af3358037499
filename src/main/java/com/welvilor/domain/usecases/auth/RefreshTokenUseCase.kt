/*
 * Requests an OAuthAccessToken from AuthRepository's refreshToken call for a request model and
 * exposes it as a Single.
 */
package com.welvilor.domain.usecases.auth

import com.welvilor.domain.api.request.auth.RefreshTokenRequestModel
import com.welvilor.domain.entities.auth.OAuthAccessToken
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.AuthRepository
import com.welvilor.domain.usecases.base.AbsRxSingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class RefreshTokenUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val repository: AuthRepository
) : AbsRxSingleUseCase<OAuthAccessToken, RefreshTokenUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Any error from the repository reaches subscribers unchanged, and nothing here retries.
     */
    override fun createSingle(params: Params): Single<OAuthAccessToken> =
            repository.refreshToken(params.model)

    class Params private constructor(val model: RefreshTokenRequestModel) {

        companion object {
            /**
             * This is the only way to build Params, as the constructor is private, and the model
             * is not validated.
             */
            fun createQuery(model: RefreshTokenRequestModel) =
                    Params(model)
        }
    }
}
