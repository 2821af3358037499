/*
 * Declares an empty marker interface that the quest details navigation types extend.
 */
package com.welvilor.campfire.ca.activities.quest_details.navigation

interface QuestDetailsBaseNavigation
