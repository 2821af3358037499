/*
 * Injectable factory: the @Inject constructor lets the dependency injector supply the application
 * and both use cases, and these pass straight to PointHistoryBaseViewModelFactory.
 */
package com.welvilor.campfire.ca.activities.point_history.viewmodel

import android.app.Application

import com.welvilor.domain.usecases.account.GetAccountInfoUseCase
import com.welvilor.domain.usecases.member.GetPointHistoryUseCase

import javax.inject.Inject

class PointHistoryViewModelFactory @Inject constructor(
    application: Application,
    getAccountInfoUseCase: GetAccountInfoUseCase,
    getPointHistoryUseCase: GetPointHistoryUseCase
) : PointHistoryBaseViewModelFactory(application, getAccountInfoUseCase, getPointHistoryUseCase)
