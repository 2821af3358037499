/*
 * Exposes MgmInfo from MemberRepository as an Observable, with no input. The threading objects are
 * forwarded to AbsRxObservableUseCase, and this class only bridges to the repository.
 */
package com.welvilor.domain.usecases.member

import com.welvilor.domain.entities.member.MgmInfo
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.MemberRepository
import com.welvilor.domain.usecases.base.AbsRxObservableUseCase

import io.reactivex.Observable

import javax.inject.Inject

class GetMgmInfoCodeUseCase
@Inject constructor(threadExecutor: ThreadExecutor,
					postExecutionThread: PostExecutionThread,
					private val repository: MemberRepository) : AbsRxObservableUseCase<MgmInfo, GetMgmInfoCodeUseCase.Params>(threadExecutor, postExecutionThread) {

	// Ignores params and returns the repository's Observable as is.
	override fun createObservable(params: Params): Observable<MgmInfo> {
		return repository.getMgmInfo()
	}

	// Has no fields; its private constructor means createQuery is the only way to obtain one.
	class Params private constructor() {
		companion object {
			fun createQuery(): Params {
				return Params()
			}
		}
	}
}
