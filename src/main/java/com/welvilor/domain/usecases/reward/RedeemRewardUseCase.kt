/*
 * Redeems a reward by forwarding a RedeemRewardRequestModel to the repository and returning its
 * Single of String unchanged. Both executors go to the Single-based base class. The use case adds
 * no mapping or checks, so RewardRepository decides what the returned string holds.
 */
package com.welvilor.domain.usecases.reward

import com.welvilor.domain.api.request.reward.RedeemRewardRequestModel
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.RewardRepository
import com.welvilor.domain.usecases.base.AbsRxSingleUseCase
import io.reactivex.Single
import javax.inject.Inject

class RedeemRewardUseCase @Inject constructor(threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
                                              private val repository: RewardRepository) :
    AbsRxSingleUseCase<String, RedeemRewardUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun createSingle(params: Params): Single<String> {
        return repository.redeemReward(params.model)
    }

    class Params private constructor(val model: RedeemRewardRequestModel) {
        companion object {
            fun createQuery(model: RedeemRewardRequestModel) = Params(model)
        }
    }
}
