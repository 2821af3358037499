/*
 * Login view contract; LoginBasePresenter calls the clearing, navigation and failure callbacks but
 * never the two screen-switching ones.
 */
package com.welvilor.presentation.activities.login.mvp

import com.welvilor.domain.entities.auth.OAuthAccessToken
import com.welvilor.presentation.base.View

interface LoginBaseView : View {
    fun clearPasswordField()
    fun navigateToMain(phoneNumber: String, token: OAuthAccessToken)
    fun showLoginFailed(throwable: Throwable)
    fun switchToPhoneNumberScreen()
    fun switchToPinScreen()
}
