/*
 * Builds PointHistoryViewModel instances for ViewModelProvider from the application and the two
 * use cases it holds.
 */
package com.welvilor.campfire.ca.activities.point_history.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.welvilor.domain.usecases.account.GetAccountInfoUseCase
import com.welvilor.domain.usecases.member.GetPointHistoryUseCase

abstract class PointHistoryBaseViewModelFactory(
    private val application: Application,
    private val getAccountInfoUseCase: GetAccountInfoUseCase,
    private val getPointHistoryUseCase: GetPointHistoryUseCase
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so a request for PointHistoryBaseViewModel or
        // for ViewModel also gets a PointHistoryViewModel. Any unrelated class falls through to
        // the exception.
        if (modelClass.isAssignableFrom(PointHistoryViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PointHistoryViewModel(
                application,
                getAccountInfoUseCase,
                getPointHistoryUseCase
            ) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
