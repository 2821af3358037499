/*
 * Fetches the active campaigns from CampaignRepository as a Single list. The threading objects are
 * passed unchanged to AbsRxSingleUseCase, and the only work done here is forwarding the call.
 */
package com.welvilor.domain.usecases.campaign

import com.welvilor.domain.entities.campaign.Campaign
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.CampaignRepository
import com.welvilor.domain.usecases.base.AbsRxSingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetActiveGamesUseCase
@Inject constructor(threadExecutor: ThreadExecutor,
					postExecutionThread: PostExecutionThread,
					private val repository: CampaignRepository) : AbsRxSingleUseCase<List<Campaign>, GetActiveGamesUseCase.Params>(threadExecutor, postExecutionThread) {

	// Ignores params and returns the repository's Single with no mapping, so an empty list or an
	// error reaches the subscriber exactly as the repository produces it.
	override fun createSingle(params: Params): Single<List<Campaign>> {
		return repository.getActiveGames()
	}

	// The private constructor forces callers through createQuery, and the class carries no fields.
	class Params private constructor() {
		companion object {
			fun createQuery(): Params {
				return Params()
			}
		}
	}
}
