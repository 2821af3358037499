/*
 * Runs a password change for a ChangePasswordView. performChangePassword shows a loading prompt
 * and hands the request to the use case; when it completes or fails, the prompt is hidden and the
 * outcome is reported. onDetachView disposes the use case.
 */
package com.welvilor.presentation.activities.change_password.mvp

import com.orhanobut.logger.Logger
import com.welvilor.domain.api.request.account.ChangePasswordRequestModel
import com.welvilor.domain.usecases.account.ChangePasswordUseCase
import com.welvilor.domain.usecases.base.DefaultObserver
import com.welvilor.presentation.R
import com.welvilor.presentation.base.Presenter

abstract class ChangePasswordBasePresenter(private val changePasswordUseCase: ChangePasswordUseCase) : Presenter<ChangePasswordView>() {

    /**
     * Releases the change-password use case together with the view.
     */
    override fun onDetachView() {
        super.onDetachView()
        changePasswordUseCase.dispose()
    }

    fun performChangePassword(model: ChangePasswordRequestModel) {
        Logger.i("Changing password")
        view?.setLoadingIndicator(true, R.string.prompt_changing_password)
        changePasswordUseCase.execute(object : DefaultObserver<Void>() {
            override fun onComplete() {
                super.onComplete()
                view?.setLoadingIndicator(false)
                view?.showSuccessChangePassword()
                view?.finishChangePasswordActivity()
            }

            // On failure the screen stays open so the user can try again; only success finishes
            // the activity.
            override fun onError(error: Throwable) {
                super.onError(error)
                view?.setLoadingIndicator(false)
                view?.showChangePasswordFailed(error)
            }
        }, ChangePasswordUseCase.Params.createQuery(model))
    }
}
