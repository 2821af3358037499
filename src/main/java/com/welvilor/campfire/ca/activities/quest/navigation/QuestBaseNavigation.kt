/*
 * Marker interface with no members, the root of the quest navigation types.
 */
package com.welvilor.campfire.ca.activities.quest.navigation

interface QuestBaseNavigation
