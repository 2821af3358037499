/*
 * Declares the callbacks HomeBasePresenter drives: launching games, showing highlights, reporting
 * profile or update failures, prompting for a date of birth or profile details, and dismissing
 * popups.
 */
package com.welvilor.presentation.fragments.home.mvp

import com.welvilor.domain.entities.campaign.Campaign
import com.welvilor.domain.entities.highlight.Highlight
import com.welvilor.presentation.base.View

interface HomeBaseView : View {

    fun launchGame(campaign: Campaign)

    fun showAccountProfileFailed(throwable: Throwable, errorType: String)

    fun showHighlight(highlight: Highlight)

    fun showUpdateProfileFailed(throwable: Throwable)

    fun showSetDobAlertDialog()

    fun showAccountProfileAlertDialog()

    fun retrieveHighlight()

    fun dismissPopupWindow()

}
