/*
 * Returns a paged Listing of MyReward straight from the repository for the given page size, with
 * no base class or executors involved.
 */
package com.welvilor.domain.usecases.reward

import com.welvilor.domain.entities.reward.MyReward
import com.welvilor.domain.repositories.RewardRepository
import io.github.calmenix.library.paging.util.Listing
import javax.inject.Inject

class GetMyRewardsUseCase @Inject constructor(private val repository: RewardRepository) {

    fun getMyRewards(pageSize: Int) : Listing<MyReward> {
        return repository.getMyRewards(pageSize)
    }
}
