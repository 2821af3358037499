/*
 * Defines the home screen's view model by passing an Application and seven use cases straight
 * through to HomeBaseViewModel. It changes only how games are loaded, sending that step to the
 * inherited published-games loader.
 */
package com.welvilor.campfire.ca.fragments.home.viewmodel

import android.app.Application
import com.welvilor.domain.usecases.account.GetAccountInfoUseCase
import com.welvilor.domain.usecases.badge.GetFeaturedBadgesUseCase
import com.welvilor.domain.usecases.campaign.GetActiveGamesUseCase
import com.welvilor.domain.usecases.campaign.GetPublishedGamesUseCase
import com.welvilor.domain.usecases.quests.GetAvailableQuestsCountUseCase
import com.welvilor.domain.usecases.reward.GetFeaturedRewardsUseCase
import com.welvilor.domain.usecases.social_media.GetInstagramFeedUseCase

class HomeViewModel(
    application: Application,
    getAccountInfoUseCase: GetAccountInfoUseCase,
    getFeaturedRewardsUseCase: GetFeaturedRewardsUseCase,
    getInstagramFeedUseCase: GetInstagramFeedUseCase,
    getActiveGamesUseCase: GetActiveGamesUseCase,
    getPublishedGamesUseCase: GetPublishedGamesUseCase,
    getAvailableQuestsCountUseCase: GetAvailableQuestsCountUseCase,
    getFeaturedBadgesUseCase: GetFeaturedBadgesUseCase
) :
    HomeBaseViewModel(
        application,
        getAccountInfoUseCase,
        getFeaturedRewardsUseCase,
        getInstagramFeedUseCase,
        getActiveGamesUseCase,
        getPublishedGamesUseCase,
        getAvailableQuestsCountUseCase,
        getFeaturedBadgesUseCase
    ) {

    /**
     * Whenever the base class runs its game-loading step, this override replaces it with a single
     * call to loadPublishedGames and adds no other work.
     */
    protected override fun loadGames() {
        loadPublishedGames()
    }
}
