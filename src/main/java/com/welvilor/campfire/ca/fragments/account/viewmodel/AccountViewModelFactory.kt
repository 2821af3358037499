/*
 * Concrete factory whose @Inject constructor lets the dependency injector supply the Application
 * and GetAccountInfoUseCase.
 */
package com.welvilor.campfire.ca.fragments.account.viewmodel

import android.app.Application

import com.welvilor.domain.usecases.account.GetAccountInfoUseCase

import javax.inject.Inject

class AccountViewModelFactory @Inject constructor(application: Application,
                                                                getAccountInfoUseCase: GetAccountInfoUseCase): AccountBaseViewModelFactory(application,
    getAccountInfoUseCase)
