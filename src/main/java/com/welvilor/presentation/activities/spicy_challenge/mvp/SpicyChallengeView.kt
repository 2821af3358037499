/*
 * Contract that the spicy challenge presenter drives. It covers moving between screens, launching
 * the selfie, scanner, profile editor and scoreboards, setting progress markers, the age check and
 * error dialogs, and the error-dialog overloads carry default bodies.
 */
package com.welvilor.presentation.activities.spicy_challenge.mvp

import com.welvilor.domain.constant.PageState
import com.welvilor.domain.entities.spicy_challenge.SpicyCompleteEntry
import com.welvilor.domain.entities.spicy_challenge.SpicyCreateEntry
import com.welvilor.presentation.base.View

interface SpicyChallengeView : View {
    fun showAgeLimit()
    fun launchSelfie()
    fun completeSubmission(completeEntry: SpicyCompleteEntry)
    fun saveImage()
    fun setInprogress()
    fun clearInProgress()
    fun showVerifyAgeFailed(throwable: Throwable)
    fun launchEditProfile()
    /**
     * Returns whether the given birth date passes the age limit, and the presenter calls
     * showAgeLimit when it is false.
     */
    fun checkDateOfBirth(date: Long): Boolean
    fun nextScreen()
    fun selectedScreen(screen: PageState)
    fun prevScreen()
    fun launchScanner()
    fun launchPersonalScoreboard()
    fun launchPublicScoreboard()
    override fun showErrorAlertDialog(message: CharSequence, title: CharSequence?) {
        super.showErrorAlertDialog(message, title)
    }

    /**
     * Does nothing by default, so a view that doesn't override it shows no alert for throwable
     * errors and never runs action.
     */
    fun showErrorAlertDialog(throwable: Throwable, errorType: String, action: () -> Unit) {}
    /**
     * Forwards with a no-op action, and this is the form the presenter uses for its
     * SPICY_CHALLENGE errors.
     */
    fun showErrorAlertDialog(throwable: Throwable, errorType: String) {
        showErrorAlertDialog(throwable, errorType) {}
    }

    fun showCreateEntryDialog(createEntry: SpicyCreateEntry)
}
