/*
 * Concrete navigation for this screen, inheriting details navigation unchanged and passing its
 * view on.
 */
package com.welvilor.campfire.ca.fragments.quest.not_available_quests.navigation

import android.view.View

class NotAvailableQuestsNavigationImpl(
    override val containerView: View
) : NotAvailableQuestsBaseNavigationImpl(containerView)
