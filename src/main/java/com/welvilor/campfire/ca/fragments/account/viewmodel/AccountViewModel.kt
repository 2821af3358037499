/*
 * Concrete account ViewModel that uses AccountBaseViewModel's loading and publishing without any
 * change.
 */
package com.welvilor.campfire.ca.fragments.account.viewmodel

import android.app.Application

import com.welvilor.domain.usecases.account.GetAccountInfoUseCase

class AccountViewModel(application: Application,
                                              getAccountInfoUseCase: GetAccountInfoUseCase): AccountBaseViewModel(application,
    getAccountInfoUseCase)
