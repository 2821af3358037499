/*
 * Sends a location request through MemberRepository and returns an Observable typed as Void.
 * Because RxJava 2 rejects null items and Void cannot be instantiated, the stream signals only
 * completion or an error.
 */
package com.welvilor.domain.usecases.member

import com.welvilor.domain.api.request.member.SendLocationRequestModel
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.MemberRepository
import com.welvilor.domain.usecases.base.AbsRxObservableUseCase

import io.reactivex.Observable

import javax.inject.Inject

class SendLocationUseCase
@Inject constructor(threadExecutor: ThreadExecutor,
					postExecutionThread: PostExecutionThread,
					private val repository: MemberRepository) : AbsRxObservableUseCase<Void, SendLocationUseCase.Params>(threadExecutor, postExecutionThread) {

	// Hands the wrapped model straight to sendLocation, with no validation or mapping at this
	// level.
	override fun createObservable(params: Params): Observable<Void> {
		return repository.sendLocation(params.model)
	}

	// Only createQuery can build this, wrapping one SendLocationRequestModel in a read-only
	// property.
	class Params private constructor(val model: SendLocationRequestModel) {
		companion object {
			fun createQuery(model: SendLocationRequestModel): Params {
				return Params(model)
			}
		}
	}
}
