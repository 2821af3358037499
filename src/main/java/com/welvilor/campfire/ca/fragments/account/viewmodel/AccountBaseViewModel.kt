/*
 * Loads the account info once per start call and publishes each result through two channels: an
 * ObservableField for data binding and a MutableLiveData for lifecycle observers. start runs the
 * use case with a fresh query, and every onNext goes through setAccountInfo. The use case is
 * disposed in onCleared, so no result is delivered after the ViewModel is gone.
 */
package com.welvilor.campfire.ca.fragments.account.viewmodel

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.welvilor.domain.entities.account.AccountInfo
import com.welvilor.domain.usecases.account.GetAccountInfoUseCase
import com.welvilor.domain.usecases.base.DefaultObserver

import io.github.calmenix.library.base.live.view_model.BaseAndroidViewModel

abstract class AccountBaseViewModel(application: Application,
                            private val getAccountInfoUseCase: GetAccountInfoUseCase): BaseAndroidViewModel<Void>(application) {

    val accountInfo = ObservableField<AccountInfo>()
    val accountInfoLD = MutableLiveData<AccountInfo>()

    override fun onCleared() {
        super.onCleared()
        getAccountInfoUseCase.dispose()
    }

    override fun start(args: Void?) {
        getAccountInfoUseCase.execute(object : DefaultObserver<AccountInfo>() {
            override fun onNext(t: AccountInfo) {
                super.onNext(t)
                setAccountInfo(t)
            }
        }, GetAccountInfoUseCase.Params.createQuery())
    }

    private fun setAccountInfo(accountInfo: AccountInfo?) {
        this.accountInfo.set(accountInfo)
        // ObservableField.set only notifies when the new reference differs from the old one, so
        // this extra call makes binding refresh even when the same AccountInfo instance comes
        // back.
        this.accountInfo.notifyChange()

        // postValue can be called from any thread, but if several posts arrive before the main
        // thread runs, observers see only the last one.
        this.accountInfoLD.postValue(accountInfo)
    }

}
