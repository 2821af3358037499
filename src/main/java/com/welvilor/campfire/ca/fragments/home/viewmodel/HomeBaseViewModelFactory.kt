/*
 * Builds HomeViewModel instances for a ViewModelProvider from an Application and seven use cases,
 * which the factory keeps for its whole life. The class is abstract, so a subclass has to supply
 * its construction. Each create call passes the same held dependencies to a new HomeViewModel, in
 * the order its constructor declares them.
 */
package com.welvilor.campfire.ca.fragments.home.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welvilor.domain.usecases.account.GetAccountInfoUseCase
import com.welvilor.domain.usecases.badge.GetFeaturedBadgesUseCase
import com.welvilor.domain.usecases.campaign.GetActiveGamesUseCase
import com.welvilor.domain.usecases.campaign.GetPublishedGamesUseCase
import com.welvilor.domain.usecases.quests.GetAvailableQuestsCountUseCase
import com.welvilor.domain.usecases.reward.GetFeaturedRewardsUseCase
import com.welvilor.domain.usecases.social_media.GetInstagramFeedUseCase

abstract class HomeBaseViewModelFactory(
    private val application: Application,
    private val getAccountInfoUseCase: GetAccountInfoUseCase,
    private val getFeaturedRewardsUseCase: GetFeaturedRewardsUseCase,
    private val getInstagramFeedUseCase: GetInstagramFeedUseCase,
    private val getActiveGamesUseCase: GetActiveGamesUseCase,
    private val getPublishedGamesUseCase: GetPublishedGamesUseCase,
    private val getAvailableQuestsCountUseCase: GetAvailableQuestsCountUseCase,
    private val getFeaturedBadgesUseCase: GetFeaturedBadgesUseCase
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches supertypes, so a request for ViewModel itself still
        // returns a HomeViewModel.
        if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            // The cast is unchecked but holds, because modelClass is HomeViewModel or one of its
            // supertypes.
            return HomeViewModel(
                application,
                getAccountInfoUseCase,
                getFeaturedRewardsUseCase,
                getInstagramFeedUseCase,
                getActiveGamesUseCase,
                getPublishedGamesUseCase,
                getAvailableQuestsCountUseCase,
                getFeaturedBadgesUseCase
            ) as T
        } else {
            // Any other requested class ends here, so a provider given this factory can only
            // produce HomeViewModel.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
