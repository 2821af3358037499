/*
 * Callbacks for quest details: the claim-reward outcome, refreshing the listing and the details,
 * and view setup.
 */
package com.welvilor.presentation.activities.quest_details.mvp

import com.welvilor.presentation.base.View

interface QuestDetailsBaseView: View {

    fun showClaimRewardFailed(throwable: Throwable)
    fun showSuccessClaimReward()
    fun refreshQuestListing()
    fun refreshQuestDetails()
    fun setupViews()

}
