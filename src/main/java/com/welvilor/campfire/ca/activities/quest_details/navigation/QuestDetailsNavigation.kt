/*
 * Declares the quest details navigation contract, which adds no members to its marker base.
 */
package com.welvilor.campfire.ca.activities.quest_details.navigation

interface QuestDetailsNavigation : QuestDetailsBaseNavigation
