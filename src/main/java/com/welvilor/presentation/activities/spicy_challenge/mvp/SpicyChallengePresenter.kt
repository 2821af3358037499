/*
 * Drives the spicy challenge screen through an age check and three server steps. verifyAge loads
 * the account and uses the view to test its birth date, then either moves forward or blocks.
 * createEntry, confirmEntry and completeEntry each show a loading indicator and run one use case.
 * On success each moves the view on to the entry dialog, the selfie or the submission result; on
 * error each shows an alert tagged SPICY_CHALLENGE. Every callback reaches the view through a safe
 * call, so a result that arrives after detach does nothing, and onDetachView disposes all four use
 * cases.
 */
package com.welvilor.presentation.activities.spicy_challenge.mvp

import android.app.Application

import com.welvilor.domain.api.request.spicy_challenge.SpicyCompleteEntryRequestModel
import com.welvilor.domain.api.request.spicy_challenge.SpicyConfirmEntryRequestModel
import com.welvilor.domain.api.request.spicy_challenge.SpicyCreateEntryRequestModel
import com.welvilor.domain.entities.account.AccountInfo
import com.welvilor.domain.entities.spicy_challenge.SpicyCompleteEntry
import com.welvilor.domain.entities.spicy_challenge.SpicyCreateEntry
import com.welvilor.domain.usecases.account.GetAccountInfoUseCase
import com.welvilor.domain.usecases.base.DefaultObserver
import com.welvilor.domain.usecases.base.DefaultSingleObserver
import com.welvilor.domain.usecases.spicy_challenge.CompleteEntryUseCase
import com.welvilor.domain.usecases.spicy_challenge.ConfirmEntryUseCase
import com.welvilor.domain.usecases.spicy_challenge.CreateEntryUseCase
import com.welvilor.presentation.R
import com.welvilor.presentation.base.Presenter

import javax.inject.Inject

/**
 * application is used only to look up the alert strings in verifyAge, and the four use cases share
 * nothing but the view.
 */
class SpicyChallengePresenter @Inject constructor(
    internal val application: Application,
    private val getAccountInfoUseCase: GetAccountInfoUseCase,
    private val createEntryUseCase: CreateEntryUseCase,
    private val confirmEntryUseCase: ConfirmEntryUseCase,
    private val completeEntryUseCase: CompleteEntryUseCase
) : Presenter<SpicyChallengeView>() {


    /**
     * The account lookup and the entry requests are disposed on detach, so their callbacks stop
     * touching the view.
     */
    override fun onDetachView() {
        super.onDetachView()
        getAccountInfoUseCase.dispose()
        createEntryUseCase.dispose()
        confirmEntryUseCase.dispose()
        completeEntryUseCase.dispose()
    }

    /**
     * Loads the account and routes on its birth date: a date that is present goes to
     * checkDateOfBirth, a missing one shows an alert whose action opens profile editing, and a
     * failed lookup hides the indicator and reports through showVerifyAgeFailed.
     */
    fun verifyAge() {
        view?.setLoadingIndicator(true, R.string.prompt_verifying_age)
        getAccountInfoUseCase.execute(object : DefaultObserver<AccountInfo>() {
            override fun onNext(value: AccountInfo) {
                super.onNext(value)

                val dob = value.dateOfBirth
                if (dob != null) {
                    checkDateOfBirth(dob)
                } else {
                    // No birth date on the profile: let the user complete it
                    view?.showErrorAlertDialog(
                        application.getString(R.string.prompt_incomplete_birthdate),
                        application.getString(R.string.prompt_incomplete_birthdate_title)
                    ) {
                        view?.launchEditProfile()
                    }
                }

                // Runs after either branch, so the indicator is hidden even while the
                // incomplete-birthdate alert is still open.
                view?.setLoadingIndicator(false)
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                view?.setLoadingIndicator(false)
                view?.showVerifyAgeFailed(error)
            }
        }, GetAccountInfoUseCase.Params.createQuery())
    }

    internal fun checkDateOfBirth(date: Long) {
        // The age rule itself lives in the view. Comparing with true sends a detached view's null
        // result into the age-limit branch, whose call is then also a no-op.
        if (view?.checkDateOfBirth(date) == true) {
            view?.nextScreen()
        } else {
            view?.showAgeLimit()
        }
    }

    /**
     * On success the returned SpicyCreateEntry goes straight to the view's dialog, and errors
     * share the SPICY_CHALLENGE alert with the other entry calls.
     */
    fun createEntry(model: SpicyCreateEntryRequestModel) {
        view?.setLoadingIndicator(true, R.string.prompt_verifying)
        createEntryUseCase.execute(object : DefaultSingleObserver<SpicyCreateEntry>() {
            override fun onSuccess(value: SpicyCreateEntry) {
                super.onSuccess(value)
                view?.setLoadingIndicator(false)
                view?.showCreateEntryDialog(value)
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                view?.setLoadingIndicator(false)
                view?.showErrorAlertDialog(error, "SPICY_CHALLENGE")
            }
        }, CreateEntryUseCase.Params.createQuery(model))
    }

    fun confirmEntry(model: SpicyConfirmEntryRequestModel) {
        view?.setLoadingIndicator(true, R.string.prompt_verifying)
        confirmEntryUseCase.execute(object : DefaultSingleObserver<String>() {
            override fun onSuccess(value: String) {
                super.onSuccess(value)
                view?.setLoadingIndicator(false)
                // Marks the entry as in progress before the selfie starts. completeEntry clears
                // this mark only on success, so a failed upload leaves it set.
                view?.setInprogress()
                view?.launchSelfie()
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                view?.setLoadingIndicator(false)
                view?.showErrorAlertDialog(error, "SPICY_CHALLENGE")
            }
        }, ConfirmEntryUseCase.Params.createQuery(model))
    }

    fun completeEntry(model: SpicyCompleteEntryRequestModel) {
        view?.setLoadingIndicator(true, R.string.prompt_uploading)
        // The image is saved before the upload request runs, whatever the outcome of that request.
        view?.saveImage()
        completeEntryUseCase.execute(object : DefaultSingleObserver<SpicyCompleteEntry>() {
            override fun onSuccess(value: SpicyCompleteEntry) {
                super.onSuccess(value)
                view?.setLoadingIndicator(false)
                view?.clearInProgress()
                view?.completeSubmission(value)
                view?.nextScreen()
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                view?.setLoadingIndicator(false)
                view?.showErrorAlertDialog(error, "SPICY_CHALLENGE")
            }
        }, CompleteEntryUseCase.Params.createQuery(model))
    }

}
