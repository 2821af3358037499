/*
 * Creates PublicScoreboardViewModel instances for a ViewModelProvider. It holds the injected
 * Application and three use cases and hands them to each new view model, and it rejects any other
 * requested class with an exception.
 */
package com.welvilor.campfire.ca.activities.scoreboard.all.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.welvilor.domain.usecases.spicy_challenge.GetLeaderboardRankingUseCase
import com.welvilor.domain.usecases.spicy_challenge.GetTotalEntryByLevelUseCase
import com.welvilor.domain.usecases.spicy_challenge.GetTotalLuckyDrawUseCase

import javax.inject.Inject

class PublicScoreboardViewModelFactory @Inject constructor(
    private val application: Application,
    private val leaderboardRankingUseCase: GetLeaderboardRankingUseCase,
    private val totalEntryByLevelUseCase: GetTotalEntryByLevelUseCase,
    private val totalLuckyDrawUseCase: GetTotalLuckyDrawUseCase
)
    : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts PublicScoreboardViewModel itself or any of its supertypes, such
        // as ViewModel. A new instance is built on every call, and the unchecked cast to T is what
        // the suppression above covers.
        return if (modelClass.isAssignableFrom(PublicScoreboardViewModel::class.java)) {
            PublicScoreboardViewModel(
                application, leaderboardRankingUseCase,totalEntryByLevelUseCase,totalLuckyDrawUseCase
            ) as T
        } else {
            // Thrown for any class not matched above, so this factory serves only this one view
            // model.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
