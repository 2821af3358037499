/*
 * Fetches a Version entity from AppRepository for a version request model and returns it as a
 * Single.
 */
package com.welvilor.domain.usecases.app

import com.welvilor.domain.api.request.version.VersionRequestModel
import com.welvilor.domain.entities.app.Version
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.AppRepository
import com.welvilor.domain.usecases.base.AbsRxSingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetVersionUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val repository: AppRepository
) : AbsRxSingleUseCase<Version, GetVersionUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Delegates fully to the repository, so any failure there reaches subscribers as the Single's
     * error with no fallback here.
     */
    override fun createSingle(params: Params): Single<Version> =
            repository.getVersion(params.model)

    class Params private constructor(val model: VersionRequestModel) {

        companion object {
            /**
             * This is the only factory for Params, since its constructor is private, and it stores
             * the model without checks.
             */
            fun createQuery(model: VersionRequestModel) =
                    Params(model)
        }
    }
}
