/*
 * Adds nothing to the base contract; it is the type the implementation declares.
 */
package com.welvilor.campfire.ca.fragments.quest.available_quests.navigation

interface AvailableQuestsNavigation : AvailableQuestsBaseNavigation
