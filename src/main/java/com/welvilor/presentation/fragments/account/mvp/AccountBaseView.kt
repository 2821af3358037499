/*
 * Lists the view operations that AccountBasePresenter calls while logging out.
 */
package com.welvilor.presentation.fragments.account.mvp

import com.welvilor.presentation.base.View

interface AccountBaseView : View {

    fun logout()

    fun removeAppShortcuts()

    fun removeFcmToken()

    fun resetInjection()

    fun navigateToOnboarding()

}
