/*
 * Paged view model for MyReward items. Building an instance fetches the items through the use case
 * into repoResult, and a refresh sets the loading flag before deferring to the base.
 */
package com.welvilor.campfire.ca.fragments.rewards.my_rewards.viewmodel

import android.app.Application

import com.welvilor.domain.entities.reward.MyReward
import com.welvilor.domain.usecases.reward.GetMyRewardsUseCase

import io.github.calmenix.library.base.live.view_model.PagingWithLocalAndroidViewModel

abstract class MyRewardsBaseViewModel(application: Application,
                                      private val getMyRewardsUseCase: GetMyRewardsUseCase)
    : PagingWithLocalAndroidViewModel<Void, MyReward>(application) {

    init {
        // This runs once for each new instance and calls the use case with 10. It is assigned
        // before init() so that init() finds repoResult already set.
        repoResult.value = getMyRewardsUseCase.getMyRewards(10)
        init()
    }

    override fun onRefresh() {
        setIsLoading(true)
        super.onRefresh()
    }
}
