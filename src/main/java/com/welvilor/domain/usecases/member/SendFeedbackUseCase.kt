/*
 * Sends a feedback request through MemberRepository and returns an Observable typed as Void.
 * RxJava 2 forbids null items, and Void has no instances, so subscribers can only observe
 * completion or an error.
 */
package com.welvilor.domain.usecases.member

import com.welvilor.domain.api.request.member.feedback.SendFeedbackRequestModel
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.MemberRepository
import com.welvilor.domain.usecases.base.AbsRxObservableUseCase

import io.reactivex.Observable

import javax.inject.Inject

class SendFeedbackUseCase
@Inject constructor(threadExecutor: ThreadExecutor,
					postExecutionThread: PostExecutionThread,
					private val repository: MemberRepository) : AbsRxObservableUseCase<Void, SendFeedbackUseCase.Params>(threadExecutor, postExecutionThread) {

	// Passes the wrapped model to sendFeedback unchanged; no result value is produced here.
	override fun createObservable(params: Params): Observable<Void> {
		return repository.sendFeedback(params.model)
	}

	// Created only via createQuery, which wraps one SendFeedbackRequestModel in a read-only
	// property.
	class Params private constructor(val model: SendFeedbackRequestModel) {
		companion object {
			fun createQuery(model: SendFeedbackRequestModel): Params {
				return Params(model)
			}
		}
	}
}
