/*
 * Concrete point-history view model that adds nothing to PointHistoryBaseViewModel, which gives
 * the factory a non-abstract class to construct.
 */
package com.welvilor.campfire.ca.activities.point_history.viewmodel

import android.app.Application

import com.welvilor.domain.usecases.account.GetAccountInfoUseCase
import com.welvilor.domain.usecases.member.GetPointHistoryUseCase

class PointHistoryViewModel(
    application: Application,
    getAccountInfoUseCase: GetAccountInfoUseCase,
    getPointHistoryUseCase: GetPointHistoryUseCase
) : PointHistoryBaseViewModel(application, getAccountInfoUseCase, getPointHistoryUseCase)
