/*
 * Opens the quest details screen for a member quest with startActivityForResult, so the result
 * returns to the calling activity under RequestCode.ACTIVITY_QUEST_REQUEST. The class fulfils
 * AvailableQuestsNavigation and keeps the view that LayoutContainer requires.
 */
package com.welvilor.campfire.ca.fragments.quest.available_quests.navigation

import android.app.Activity
import android.view.View

import com.welvilor.campfire.ca.activities.quest_details.QuestDetailsActivity

import com.welvilor.campfire.ca.bundles.RequestCode
import kotlinx.android.extensions.LayoutContainer

abstract class AvailableQuestsBaseNavigationImpl(override val containerView: View)
    : LayoutContainer,
    AvailableQuestsNavigation {

    override fun navigateToQuestDetailsActivity(activity: Activity, memberQuestId: Int) {
        activity.startActivityForResult(QuestDetailsActivity.newIntent(activity, memberQuestId), RequestCode.ACTIVITY_QUEST_REQUEST)
    }

}
