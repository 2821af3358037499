/*
 * Logs a user in by running a single-result use case with the submitted request model, then
 * reports to the attached view. A login attempt first shows a logging-in indicator. On success,
 * the indicator is hidden and the view navigates onward with the issued token. On failure, the
 * indicator is hidden, the password field is cleared and the error is shown, in that order. The
 * use case is disposed when the view detaches, and every view call is null-safe.
 */
package com.welvilor.presentation.activities.login.mvp

import com.orhanobut.logger.Logger
import com.welvilor.domain.api.request.auth.LoginAsUserRequestModel
import com.welvilor.domain.entities.auth.OAuthAccessToken
import com.welvilor.domain.usecases.auth.LoginAsUserUseCase
import com.welvilor.domain.usecases.base.DefaultSingleObserver
import com.welvilor.presentation.R
import com.welvilor.presentation.base.Presenter

abstract class LoginBasePresenter(private val loginAsUserUseCase: LoginAsUserUseCase) : Presenter<LoginView>() {
    override fun onDetachView() {
        super.onDetachView()
        loginAsUserUseCase.dispose()
    }

    /**
     * Login using phone number.
     */
    fun login(model: LoginAsUserRequestModel) {
        Logger.i("Logging in")

        view?.setLoadingIndicator(true, R.string.prompt_logging_in)
        loginAsUserUseCase.execute(
            object : DefaultSingleObserver<OAuthAccessToken>() {
                override fun onSuccess(token: OAuthAccessToken) {
                    super.onSuccess(token)

                    view?.setLoadingIndicator(false)
                    // The request's username field is passed as navigateToMain's phoneNumber
                    // argument.
                    view?.navigateToMain(model.username, token)
                }

                override fun onError(error: Throwable) {
                    super.onError(error)

                    view?.setLoadingIndicator(false)
                    // The password is cleared before the error is shown, so a retry needs a fresh
                    // password entry.
                    view?.clearPasswordField()
                    view?.showLoginFailed(error)
                }
            },
            LoginAsUserUseCase.Params.createQuery(model)
        )
    }
}
