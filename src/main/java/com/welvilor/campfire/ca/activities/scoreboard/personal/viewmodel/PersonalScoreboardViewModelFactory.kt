/*
 * Builds PersonalScoreboardViewModel for ViewModelProviders, handing it the injected application
 * and both use cases. Any requested class that PersonalScoreboardViewModel cannot be assigned to
 * is rejected with IllegalArgumentException.
 */
package com.welvilor.campfire.ca.activities.scoreboard.personal.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welvilor.domain.usecases.spicy_challenge.GetMemberEntryListUseCase
import com.welvilor.domain.usecases.spicy_challenge.GetMemberRankingUseCase
import javax.inject.Inject

class PersonalScoreboardViewModelFactory @Inject constructor(
    private val application: Application,
    private val getMemberEntryListUseCase: GetMemberEntryListUseCase,
    private val getMemberRankingUseCase: GetMemberRankingUseCase
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The check passes for PersonalScoreboardViewModel itself and for any supertype it can be
        // assigned to, such as ViewModel.
        return if (modelClass.isAssignableFrom(PersonalScoreboardViewModel::class.java)) {
            PersonalScoreboardViewModel(
                application,
                getMemberEntryListUseCase,
                getMemberRankingUseCase
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
