/*
 * Gives the abstract home view model factory a concrete type that a javax.inject container can
 * build. The @Inject constructor lets the container supply the Application and the seven use
 * cases. They are forwarded unchanged, in the same order, to HomeBaseViewModelFactory, where all
 * creation logic lives.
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
import javax.inject.Inject

/**
 * Adds no members, so create behaves exactly as in the base factory: it returns a HomeViewModel
 * for matching classes and throws IllegalArgumentException otherwise.
 */
class HomeViewModelFactory @Inject constructor(
    application: Application,
    getAccountInfoUseCase: GetAccountInfoUseCase,
    getFeaturedRewardsUseCase: GetFeaturedRewardsUseCase,
    getInstagramFeedUseCase: GetInstagramFeedUseCase,
    getActiveGamesUseCase: GetActiveGamesUseCase,
    getPublishedGamesUseCase: GetPublishedGamesUseCase,
    getAvailableQuestsCountUseCase: GetAvailableQuestsCountUseCase,
    getFeaturedBadgesUseCase: GetFeaturedBadgesUseCase
) :
    HomeBaseViewModelFactory(
        application,
        getAccountInfoUseCase,
        getFeaturedRewardsUseCase,
        getInstagramFeedUseCase,
        getActiveGamesUseCase,
        getPublishedGamesUseCase,
        getAvailableQuestsCountUseCase,
        getFeaturedBadgesUseCase
    )
