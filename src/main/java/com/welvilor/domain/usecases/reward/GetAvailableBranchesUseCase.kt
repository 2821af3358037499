/*
 * Fetches the branches available for a reward request as one Single. The base use case receives
 * both executors, and createSingle, its only hook here, takes the request model out of Params and
 * returns the repository's Single unchanged. Results and errors therefore come straight from
 * RewardRepository.
 */
package com.welvilor.domain.usecases.reward

import com.welvilor.domain.api.request.reward.AvailableBranchRequestModel
import com.welvilor.domain.entities.reward.AvailableBranch
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.RewardRepository
import com.welvilor.domain.usecases.base.AbsRxSingleUseCase
import io.reactivex.Single
import javax.inject.Inject

class GetAvailableBranchesUseCase @Inject constructor(threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
                                                      private val repository: RewardRepository) :
    AbsRxSingleUseCase<List<AvailableBranch>, GetAvailableBranchesUseCase.Params>(
        threadExecutor, postExecutionThread) {

    override fun createSingle(params: Params):
            Single<List<AvailableBranch>> {
        return repository.getAvailableBranches(params.model)
    }

    /**
     * The private constructor leaves createQuery as the only way to build Params.
     */
    class Params private constructor(val model: AvailableBranchRequestModel) {
        companion object {
            fun createQuery(model: AvailableBranchRequestModel) = Params(model)
        }
    }
}
