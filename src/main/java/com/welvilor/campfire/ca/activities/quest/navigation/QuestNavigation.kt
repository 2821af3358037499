/*
 * Navigation contract for the quest screen; it adds nothing to QuestBaseNavigation.
 */
package com.welvilor.campfire.ca.activities.quest.navigation

interface QuestNavigation: QuestBaseNavigation
