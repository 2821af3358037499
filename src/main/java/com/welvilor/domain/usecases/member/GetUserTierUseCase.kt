/*
 * Exposes the current user's Tier from MemberRepository as an Observable, taking no input. This
 * class only forwards the call, and threading setup goes to the base class.
 */
package com.welvilor.domain.usecases.member

import com.welvilor.domain.entities.member.Tier
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.MemberRepository
import com.welvilor.domain.usecases.base.AbsRxObservableUseCase

import io.reactivex.Observable

import javax.inject.Inject

class GetUserTierUseCase
@Inject constructor(threadExecutor: ThreadExecutor,
					postExecutionThread: PostExecutionThread,
					private val repository: MemberRepository) : AbsRxObservableUseCase<Tier, GetUserTierUseCase.Params>(threadExecutor, postExecutionThread) {

	// Ignores params and returns the repository's Observable unchanged.
	override fun createObservable(params: Params): Observable<Tier> {
		return repository.getUserTier()
	}

	// Has no fields and can only be created through createQuery.
	class Params private constructor() {
		companion object {
			fun createQuery(): Params {
				return Params()
			}
		}
	}
}
