/*
 * Gates home screen actions on the account profile: it checks the date of birth before loading
 * highlights, and checks name and email before launching a game. Profile fetches and updates turn
 * a loading indicator on and clear it on both success and error. All work reaches the view through
 * the nullable weak view, and the three use cases are disposed together on detach.
 */
package com.welvilor.presentation.fragments.home.mvp

import com.orhanobut.logger.Logger
import com.welvilor.domain.api.request.account.UpdateAccountProfileRequestModel
import com.welvilor.domain.api.request.highlight.HighlightRequestModel
import com.welvilor.domain.entities.account.AccountProfile
import com.welvilor.domain.entities.campaign.Campaign
import com.welvilor.domain.entities.highlight.Highlight
import com.welvilor.domain.usecases.account.GetAccountProfileUseCase
import com.welvilor.domain.usecases.account.UpdateAccountProfileUseCase
import com.welvilor.domain.usecases.base.DefaultObserver
import com.welvilor.domain.usecases.highlight.GetHighlightUseCase
import com.welvilor.presentation.R
import com.welvilor.presentation.base.Presenter

abstract class HomeBasePresenter(
    private val getAccountProfileUseCase: GetAccountProfileUseCase,
    private val updateAccountProfileUseCase: UpdateAccountProfileUseCase,
    private val getHighlightUseCase: GetHighlightUseCase
) : Presenter<HomeView>() {

    override fun onDetachView() {
        super.onDetachView()
        getAccountProfileUseCase.dispose()
        updateAccountProfileUseCase.dispose()
        getHighlightUseCase.dispose()
    }

    fun checkAccountProfileBeforeAnythingElse() {
        Logger.d("checking age limit")
        // always put loading indicator to true
        // need to double check the age limit for the account
        view?.setLoadingIndicator(true)
        getAccountProfileUseCase.execute(object : DefaultObserver<AccountProfile>() {
            override fun onNext(value: AccountProfile) {
                super.onNext(value)
                view?.setLoadingIndicator(false)
                view?.dismissPopupWindow()

                // A null date of birth falls to the run block and shows the set-dob dialog, while
                // a value of zero or below skips the age check entirely and loads highlights.
                value.dateOfBirth?.let { dob ->
                    Logger.d("checking dob")
                    // date of birth has been set after 1 Jan 1970
                    if (dob > 0L) {
                        // The view turns the date into an Age. Under 18 years asks for the date
                        // again and 18 or more loads highlights, so 17 shows the dialog and 18
                        // proceeds. A null Age from the view also loads highlights, through the
                        // elvis fallback.
                        view?.checkDateOfBirth(dob)?.let { accountProfileAge ->
                            if (accountProfileAge.years < 18) {
                                view?.showSetDobAlertDialog()
                            } else {
                                view?.retrieveHighlight()
                            }
                        } ?: view?.retrieveHighlight()
                    } else {
                        // proceed if date time is before 1 Jan 1970
                        Logger.d("born earlier than 1970")
                        view?.retrieveHighlight()
                    }
                } ?: run {
                    Logger.d("dob is not set")
                    view?.showSetDobAlertDialog()
                }
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                view?.setLoadingIndicator(false)
                view?.dismissPopupWindow()
                view?.showAccountProfileFailed(error, "ACCOUNT_INFO")
            }

        }, GetAccountProfileUseCase.Params.createQuery())
    }

    /**
     * Launches the given campaign only when the profile has both a non-empty name and a non-empty
     * email, and otherwise prompts for profile details. For example, a set name with a null or
     * empty email shows the profile dialog.
     */
    fun checkAccountProfileBeforeLaunchGame(campaign: Campaign) {
        view?.setLoadingIndicator(true)

        getAccountProfileUseCase.execute(object : DefaultObserver<AccountProfile>() {
            override fun onNext(value: AccountProfile) {
                super.onNext(value)
                view?.setLoadingIndicator(false)
                view?.dismissPopupWindow()

                val name = value.name
                val email = value.email
                if (!name.isNullOrEmpty() && !email.isNullOrEmpty()) {
                    view?.launchGame(campaign)
                } else {
                    view?.showAccountProfileAlertDialog()
                }
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                view?.setLoadingIndicator(false)
                view?.dismissPopupWindow()
                view?.showAccountProfileFailed(error, "ACCOUNT_INFO")
            }

        }, GetAccountProfileUseCase.Params.createQuery())
    }

    /**
     * Loads highlights with an empty request model and passes each result to the view. It sets no
     * loading indicator and overrides only onNext.
     */
    fun getHighlight() {
        getHighlightUseCase.execute(object : DefaultObserver<Highlight>() {
            override fun onNext(value: Highlight) {
                super.onNext(value)
                view?.showHighlight(value)
            }
        }, GetHighlightUseCase.Params.createQuery(HighlightRequestModel()))
    }

    /**
     * Sends the profile update with an editing prompt on the indicator. Success reloads highlights
     * through the view rather than rechecking the profile, and failure reports through
     * showUpdateProfileFailed.
     */
    fun performUpdateAccountProfile(model: UpdateAccountProfileRequestModel) {
        Logger.i("Updating account profile")
        view?.setLoadingIndicator(true, R.string.prompt_editing_profile)
        // Typed as Void, so success arrives through onComplete rather than onNext.
        updateAccountProfileUseCase.execute(object : DefaultObserver<Void>() {
            override fun onComplete() {
                super.onComplete()
                view?.setLoadingIndicator(false)
                view?.retrieveHighlight()
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                view?.setLoadingIndicator(false)
                view?.showUpdateProfileFailed(error)
            }
        }, UpdateAccountProfileUseCase.Params.createQuery(model))

    }

}
