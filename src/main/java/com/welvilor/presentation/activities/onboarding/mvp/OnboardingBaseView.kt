/*
 * Callbacks the onboarding presenter drives. The default checkVersion only calls resetInjection
 * and ignores navigateToMain unless an implementer overrides it.
 */
package com.welvilor.presentation.activities.onboarding.mvp

import com.welvilor.domain.entities.auth.OAuthAccessToken
import com.welvilor.presentation.base.View

interface OnboardingBaseView : View {

    fun startAnimation()
    fun populateGuestToken(oauthAccessToken: OAuthAccessToken)
    fun overrideOAuthToken(oauthAccessToken: OAuthAccessToken)
    fun navigateToMain()
    fun showUpdateDialog()
    fun resetInjection()
    fun checkVersion(navigateToMain: Boolean) = resetInjection()

}
