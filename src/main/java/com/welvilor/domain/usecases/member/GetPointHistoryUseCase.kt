/*
 * Loads a member's point history from MemberRepository as a Single DataSourceMapModel whose type
 * arguments are Date and ArrayList of PointHistory. The request model comes in through Params, and
 * the result is returned exactly as the repository builds it.
 */
package com.welvilor.domain.usecases.member

import com.welvilor.domain.api.request.point_history.PointHistoryRequestModel
import com.welvilor.domain.entities.point.PointHistory
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.MemberRepository
import com.welvilor.domain.usecases.base.AbsRxSingleUseCase
import com.welvilor.domain.util.DataSourceMapModel

import io.reactivex.Single

import java.util.ArrayList
import java.util.Date

import javax.inject.Inject

class GetPointHistoryUseCase
@Inject constructor(threadExecutor: ThreadExecutor,
					postExecutionThread: PostExecutionThread,
					private val repository: MemberRepository) : AbsRxSingleUseCase<DataSourceMapModel<Date, ArrayList<PointHistory>>, GetPointHistoryUseCase.Params>(threadExecutor, postExecutionThread) {

	// Forwards params.model to getPointHistory with no grouping, sorting or mapping here, so the
	// result's shape is decided entirely by the repository.
	override fun createSingle(params: Params): Single<DataSourceMapModel<Date, ArrayList<PointHistory>>> {
		return repository.getPointHistory(params.model)
	}

	// Built only through createQuery, which wraps one PointHistoryRequestModel in a read-only
	// property used by createSingle.
	class Params private constructor(val model: PointHistoryRequestModel) {
		companion object {
			fun createQuery(model: PointHistoryRequestModel): Params {
				return Params(model)
			}
		}
	}
}
