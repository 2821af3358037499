package com.welvilor.presentation.activities.redeem_reward.mvp

import com.welvilor.domain.entities.reward.AvailableBranch
import com.welvilor.presentation.base.View

/**
 * Contract for the redeem screen. The presenter calls populateAvailableBranches only with a
 * non-empty list and calls showFullyRedeemedMessage when the list is empty. A failed fetch goes to
 * showAvailableBranchesFailed instead. A successful redemption passes the id returned by the
 * service to showRedeemSuccess.
 */
interface RedeemRewardBaseView : View {
    /**
     * Populates the available branches which user can redeem reward on
     * @param availableBranches The list of available branches
     */
    fun populateAvailableBranches(availableBranches: List<AvailableBranch>)

    /**
     * Shows the available branches cannot be populated message
     * @param throwable The Throwable received
     */
    fun showAvailableBranchesFailed(throwable: Throwable)

    /**
     * Shows the fully redeemed message to user
     */
    fun showFullyRedeemedMessage()

    /**
     * Shows the self fully redeemed message to user
     */
    fun showSelfFullyRedeemedMessage()

    /**
     * Shows the birthday not provided message
     */
    fun showBirthdayNotProvidedMessage()

    /**
     * Shows the not birthday month message
     */
    fun showNotBirthdayMonthMessage()

    /**
     * Shows the insufficient point message
     */
    fun showInsufficientPointMessage()

    /**
     * Shows the not available message
     */
    fun showNotAvailableMessage()

    /**
     * Show the success message to user
     * @param redemptionId The redemption id
     */
    fun showRedeemSuccess(redemptionId: String)

    /**
     * Shows the redeem failed message to user
     * @param throwable The Throwable received
     */
    fun showRedeemFailed(throwable: Throwable)

    /**
     * Shows the confirmation to user
     */
    fun showConfirmation()

    /**
     * Navigates user to catalogue
     */
    fun navigateToCatalogue()

    /**
     * Navigates user to my rewards
     * @param redemptionId The redemption id
     */
    fun navigateToMyRewards(redemptionId: String)
}
