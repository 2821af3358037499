/*
 * Names this screen's navigation contract, adding nothing to the base interface.
 */
package com.welvilor.campfire.ca.fragments.quest.not_available_quests.navigation

interface NotAvailableQuestsNavigation : NotAvailableQuestsBaseNavigation
