/*
 * Drives logout for account screens: it clears view-side shortcuts and the token, starts the
 * logout use case, then tears down and leaves for onboarding.
 */
package com.welvilor.presentation.fragments.account.mvp

import com.orhanobut.logger.Logger
import com.welvilor.domain.usecases.account.LogoutUseCase
import com.welvilor.domain.usecases.base.DefaultCompletableObserver
import com.welvilor.presentation.base.Presenter

abstract class AccountBasePresenter(
    private val logoutUseCase: LogoutUseCase
) : Presenter<AccountView>() {

    override fun onDetachView() {
        super.onDetachView()
        logoutUseCase.dispose()
    }

    fun logout() {
        view?.removeAppShortcuts()
        view?.removeFcmToken()

        logoutUseCase.execute(object : DefaultCompletableObserver() {
            override fun onComplete() {
                super.onComplete()
                Logger.i("Logout successfully")
            }
        }, LogoutUseCase.Params.createQuery())

        // These calls sit outside the observer, so teardown and navigation do not wait for the
        // logout result, and onComplete only logs.
        view?.logout()
        view?.resetInjection()
        view?.navigateToOnboarding()
    }

}
