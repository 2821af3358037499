/*
 * Opens the quest details screen from the given activity for a member quest id; the held view only
 * satisfies LayoutContainer for subclasses.
 */
package com.welvilor.campfire.ca.fragments.quest.not_available_quests.navigation

import android.app.Activity
import android.view.View
import com.welvilor.campfire.ca.activities.quest_details.QuestDetailsActivity
import kotlinx.android.extensions.LayoutContainer

abstract class NotAvailableQuestsBaseNavigationImpl(
    override val containerView: View
) : NotAvailableQuestsNavigation, LayoutContainer {

    override fun navigateToQuestDetailsActivity(activity: Activity, memberQuestId: Int) {
        // The intent comes from QuestDetailsActivity with the member quest id, and no result is
        // awaited.
        activity.startActivity(QuestDetailsActivity.newIntent(activity, memberQuestId))
    }
}
