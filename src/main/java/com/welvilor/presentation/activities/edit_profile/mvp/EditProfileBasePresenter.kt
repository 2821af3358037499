/*
 * Submits account profile edits for an EditProfileView. performUpdateAccountProfile shows a
 * loading prompt and passes the request to the update use case, then hides the prompt and reports
 * success or failure. onDetachView disposes the use case.
 */
package com.welvilor.presentation.activities.edit_profile.mvp

import com.orhanobut.logger.Logger
import com.welvilor.domain.api.request.account.UpdateAccountProfileRequestModel
import com.welvilor.domain.usecases.account.UpdateAccountProfileUseCase
import com.welvilor.domain.usecases.base.DefaultObserver
import com.welvilor.presentation.R
import com.welvilor.presentation.base.Presenter

abstract class EditProfileBasePresenter(private val updateAccountProfileUseCase: UpdateAccountProfileUseCase) : Presenter<EditProfileView>() {

    override fun onDetachView() {
        super.onDetachView()
        updateAccountProfileUseCase.dispose()
    }

    /**
     * The observer is typed Void, so success is signalled by onComplete alone and no updated
     * profile comes back.
     */
    fun performUpdateAccountProfile(model: UpdateAccountProfileRequestModel) {
        Logger.i("Updating account profile")
        view?.setLoadingIndicator(true, R.string.prompt_editing_profile)
        updateAccountProfileUseCase.execute(object : DefaultObserver<Void>() {
            override fun onComplete() {
                super.onComplete()
                view?.setLoadingIndicator(false)
                view?.showSuccessEditProfile()
                view?.finishEditProfileActivity()
            }

            // A failure leaves the activity open so the edit can be retried.
            override fun onError(error: Throwable) {
                super.onError(error)
                view?.setLoadingIndicator(false)
                view?.showEditProfileFailed(error)
            }
        }, UpdateAccountProfileUseCase.Params.createQuery(model))
    }
}
