/*
 * Requests the feedback question list from MemberRepository and returns it as a Single Feedback,
 * so exactly one result or an error is delivered. The request model reaches the repository through
 * Params.
 */
package com.welvilor.domain.usecases.member

import com.welvilor.domain.api.request.member.feedback.GetFeedbackRequestModel
import com.welvilor.domain.entities.member.Feedback
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.MemberRepository
import com.welvilor.domain.usecases.base.AbsRxSingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetFeedbackUseCase
@Inject constructor(threadExecutor: ThreadExecutor,
					postExecutionThread: PostExecutionThread,
					private val repository: MemberRepository) : AbsRxSingleUseCase<Feedback, GetFeedbackUseCase.Params>(threadExecutor, postExecutionThread) {

	// Delegates to getFeedbackQuestionList with the wrapped model and returns its Single
	// unchanged.
	override fun createSingle(params: Params): Single<Feedback> {
		return repository.getFeedbackQuestionList(params.model)
	}

	// Only createQuery can build this, wrapping one GetFeedbackRequestModel in a read-only
	// property.
	class Params private constructor(val model: GetFeedbackRequestModel) {
		companion object {
			fun createQuery(model: GetFeedbackRequestModel): Params {
				return Params(model)
			}
		}
	}
}
