/*
 * Runs the onboarding startup checks: it gets a valid token (refreshing an expired one or asking
 * for a guest token), then checks the app version and tells the view what to do next.
 * processOnboardingCheckup is the entry point. The token paths store the new token on the view and
 * then hand control back through view.checkVersion, not through this class's checkVersion.
 * verifyVersion picks one of three results: the update dialog, navigation to main, or the start
 * animation. Each callback reaches the view null-safely, because the view may have detached.
 */
package com.welvilor.presentation.activities.onboarding.mvp

import com.orhanobut.logger.Logger
import com.welvilor.domain.api.request.auth.LoginAsGuestRequestModel
import com.welvilor.domain.api.request.auth.RefreshTokenRequestModel
import com.welvilor.domain.api.request.version.VersionRequestModel
import com.welvilor.domain.entities.app.Version
import com.welvilor.domain.entities.auth.OAuthAccessToken
import com.welvilor.domain.usecases.app.GetVersionUseCase
import com.welvilor.domain.usecases.auth.LoginAsGuestUseCase
import com.welvilor.domain.usecases.auth.RefreshTokenUseCase
import com.welvilor.domain.usecases.base.DefaultSingleObserver
import com.welvilor.presentation.base.Presenter
import java.util.Calendar

/**
 * The base owns all three use cases and disposes them together on detach, so any subclass shares
 * their lifetime.
 */
abstract class OnboardingBasePresenter(private val refreshTokenUseCase: RefreshTokenUseCase,
                                       private val loginAsGuestUseCase: LoginAsGuestUseCase,
                                       private val getVersionUseCase: GetVersionUseCase) : Presenter<OnboardingView>() {

    override fun onDetachView() {
        super.onDetachView()
        refreshTokenUseCase.dispose()
        loginAsGuestUseCase.dispose()
        getVersionUseCase.dispose()
    }

    /**
     * A guest token is requested when the user is not logged in, and also when the user is logged
     * in but the token is null. Only a logged-in user with a token that is not expired goes
     * straight to the version check. The navigateToMain value is forwarded only on that branch.
     */
    fun processOnboardingCheckup(isLoggedIn: Boolean, token: OAuthAccessToken?, uuid: String, currentVersion: Int, navigateToMain: Boolean){
        Logger.i("Processing onboarding check up")

        if (isLoggedIn && token != null){

            Logger.i("Valid token, expired: ${token.isExpired}")

            // Check if the token is expired
            if (token.isExpired){
                refreshToken(token.refreshToken)
            } else {
                checkVersion(currentVersion, navigateToMain)
            }
        } else {
            generateGuestToken(uuid)
        }

    }

    /**
     * A failed version lookup does not stop onboarding. The error branch takes the same
     * navigate-or-animate choice that verifyVersion makes when no update is required.
     */
    fun checkVersion(currentVersion: Int, navigateToMain: Boolean){
        Logger.i("Getting version")
        val model = VersionRequestModel(currentVersion)
        getVersionUseCase.execute(object: DefaultSingleObserver<Version>() {
            override fun onSuccess(value: Version) {
                super.onSuccess(value)
                verifyVersion(value, currentVersion, navigateToMain)
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                if (navigateToMain){
                    view?.navigateToMain()
                } else {
                    view?.startAnimation()
                }
            }
        }, GetVersionUseCase.Params.createQuery(model))
    }


    private fun refreshToken(refreshToken: String){
        Logger.i("Refreshing token")
        val model = RefreshTokenRequestModel(refreshToken)
        refreshTokenUseCase.execute(object : DefaultSingleObserver<OAuthAccessToken>(){
            override fun onSuccess(value: OAuthAccessToken) {
                super.onSuccess(value)
                // The refreshed token is stored before the version check, so the stored token is
                // already current when the next step runs.
                view?.overrideOAuthToken(value)
                // The refresh path passes true and the guest path passes false. This flag is the
                // only difference between the two paths once the version step is reached.
                view?.checkVersion(true)
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                // A failed refresh does not fall back to a guest token; it goes straight to the
                // start animation.
                view?.startAnimation()
            }
        }, RefreshTokenUseCase.Params.createQuery(model))
    }

    private fun generateGuestToken(uuid: String){
        Logger.i("Generating token")
        val model = LoginAsGuestRequestModel(uuid)
        loginAsGuestUseCase.execute(object : DefaultSingleObserver<OAuthAccessToken>(){
            override fun onSuccess(value: OAuthAccessToken) {
                super.onSuccess(value)
                view?.populateGuestToken(value)
                view?.checkVersion(false)
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                view?.startAnimation()
            }

        }, LoginAsGuestUseCase.Params.createQuery(model))
    }

    /**
     * An update is required only when the version is mandatory, latestVersion is set and is above
     * currentVersion, and effectiveDate is either null or already reached. Example: mandatory,
     * latest 12, current 10, effectiveDate null gives required. The same values with effectiveDate
     * in the future give not required. A null latestVersion never requires an update.
     */
    private fun verifyVersion(version: Version, currentVersion: Int, navigateToMain: Boolean){
        Logger.i("Verifying version")
        // Check if update is necesssary
        val required =
            version.mandatory &&                                                                        // Version    is mandatory
                    (version.latestVersion != null && currentVersion < version.latestVersion!!) &&      // User       is out of date
                    !(version.effectiveDate != null && Calendar.getInstance().timeInMillis < version.effectiveDate!!)    // Effective  date has been reached

        Logger.i("Required update: $required")

        if (required){
            view?.showUpdateDialog()
        } else {
            if (navigateToMain){
                view?.navigateToMain()
            } else {
                view?.startAnimation()
            }
        }
    }

}
