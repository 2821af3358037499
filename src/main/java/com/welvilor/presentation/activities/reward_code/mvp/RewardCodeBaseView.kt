package com.welvilor.presentation.activities.reward_code.mvp

import com.welvilor.presentation.base.View

/**
 * Unlike the redeem-reward view, success carries no id, because submission completes without a
 * value.
 */
interface RewardCodeBaseView : View {
    /**
     * Shows success message
     */
    fun showRedeemSuccess()

    /**
     * Shows the redeem failed message to user
     * @param throwable The Throwable
     */
    fun showRedeemFailed(throwable: Throwable)

    /**
     * Clears all fields
     */
    fun clearAllFields()
}
