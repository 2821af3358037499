/*
 * Removes a push token through FcmRepository and exposes the result as a Completable that signals
 * only completion or an error. The RemoveFcm model is carried inside Params to the repository
 * call.
 */
package com.welvilor.domain.usecases.fcm

import com.welvilor.domain.api.request.fcm.FcmRequestModel
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.FcmRepository
import com.welvilor.domain.usecases.base.AbsRxCompletableUseCase

import io.reactivex.Completable

import javax.inject.Inject

class RemoveFcmTokenUseCase
@Inject constructor(threadExecutor: ThreadExecutor,
					postExecutionThread: PostExecutionThread,
					private val repository: FcmRepository) : AbsRxCompletableUseCase<RemoveFcmTokenUseCase.Params>(threadExecutor, postExecutionThread) {

	// Passes the wrapped model straight to removeFcmToken, with no checks or mapping here.
	override fun createCompletable(params: Params): Completable {
		return repository.removeFcmToken(params.model)
	}

	// Built only via createQuery, which wraps a single RemoveFcm model held in a read-only
	// property.
	class Params private constructor(val model: FcmRequestModel.RemoveFcm) {
		companion object {
			fun createQuery(model: FcmRequestModel.RemoveFcm): Params {
				return Params(model)
			}
		}
	}
}
