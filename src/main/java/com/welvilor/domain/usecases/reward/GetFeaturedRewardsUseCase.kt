/*
 * Provides the featured rewards list as an Observable from the repository. Unlike the other use
 * cases, it needs no request data: Params holds nothing and exists only to fill the base class's
 * type parameter.
 */
package com.welvilor.domain.usecases.reward

import com.welvilor.domain.entities.reward.FeaturedReward
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.RewardRepository
import com.welvilor.domain.usecases.base.AbsRxObservableUseCase
import io.reactivex.Observable
import javax.inject.Inject

class GetFeaturedRewardsUseCase @Inject constructor(threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
                                                    private val repository: RewardRepository) :
    AbsRxObservableUseCase<List<FeaturedReward>, GetFeaturedRewardsUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * The params argument is ignored, so every call asks the repository in the same way.
     */
    override fun createObservable(params: Params): Observable<List<FeaturedReward>> {
        return repository.getFeaturedRewards()
    }

    class Params private constructor() {
        companion object {
            fun createQuery() = Params()
        }
    }
}
