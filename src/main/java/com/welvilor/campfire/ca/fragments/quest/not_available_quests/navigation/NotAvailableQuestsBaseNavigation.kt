/*
 * Declares the one navigation action for unavailable quests: opening a quest's details.
 */
package com.welvilor.campfire.ca.fragments.quest.not_available_quests.navigation

import android.app.Activity

interface NotAvailableQuestsBaseNavigation {
    fun navigateToQuestDetailsActivity(activity:Activity, memberQuestId:Int)
}
