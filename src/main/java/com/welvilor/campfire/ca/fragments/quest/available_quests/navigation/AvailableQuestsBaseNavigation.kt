/*
 * Declares the one navigation call that opens quest details for a member quest id.
 */
package com.welvilor.campfire.ca.fragments.quest.available_quests.navigation

import android.app.Activity

interface AvailableQuestsBaseNavigation {

    fun navigateToQuestDetailsActivity(activity: Activity, memberQuestId: Int)

}
