/*
 * Loads Highlight data from HighlightRepository for a given request model and returns it as an
 * Observable. How many items arrive, and when the stream completes, is decided by the repository.
 * Params exists only to carry that request model into createObservable.
 */
package com.welvilor.domain.usecases.highlight

import com.welvilor.domain.api.request.highlight.HighlightRequestModel
import com.welvilor.domain.entities.highlight.Highlight
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.HighlightRepository
import com.welvilor.domain.usecases.base.AbsRxObservableUseCase

import io.reactivex.Observable

import javax.inject.Inject

class GetHighlightUseCase
@Inject constructor(threadExecutor: ThreadExecutor,
					postExecutionThread: PostExecutionThread,
					private val repository: HighlightRepository) : AbsRxObservableUseCase<Highlight, GetHighlightUseCase.Params>(threadExecutor, postExecutionThread) {

	// Forwards params.model unchanged, and the repository's Observable is returned without any
	// mapping, filtering or error handling added here.
	override fun createObservable(params: Params): Observable<Highlight> {
		return repository.getHighlight(params.model)
	}

	// Created only through createQuery; it wraps one HighlightRequestModel in a read-only
	// property.
	class Params private constructor(val model: HighlightRequestModel) {
		companion object {
			fun createQuery(model: HighlightRequestModel): Params {
				return Params(model)
			}
		}
	}
}
