/*
 * Supplies PointsFragmentViewModel to ViewModelProvider, using the Application and the two use
 * cases that dependency injection passes to the @Inject constructor.
 */
package com.welvilor.campfire.ca.fragments.points.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.welvilor.domain.usecases.account.GetAccountInfoUseCase
import com.welvilor.domain.usecases.member.GetPointHistoryUseCase

import javax.inject.Inject

class PointsFragmentViewModelFactory
@Inject
internal constructor(
    private val application: Application,
    private val getAccountInfoUseCase: GetAccountInfoUseCase,
    private val getPointHistoryUseCase: GetPointHistoryUseCase
) : ViewModelProvider.Factory {

    // isAssignableFrom accepts PointsFragmentViewModel or any of its supertypes, and this check is
    // what makes the unchecked cast valid. A request for any other class reaches the
    // IllegalArgumentException.
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PointsFragmentViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PointsFragmentViewModel(
                application,
                getAccountInfoUseCase,
                getPointHistoryUseCase
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
