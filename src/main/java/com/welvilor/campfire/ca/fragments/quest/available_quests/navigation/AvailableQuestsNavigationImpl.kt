/*
 * Concrete available-quests navigation; all of its behavior comes from the abstract base class.
 */
package com.welvilor.campfire.ca.fragments.quest.available_quests.navigation

import android.view.View

class AvailableQuestsNavigationImpl(override val containerView: View) : AvailableQuestsBaseNavigationImpl(containerView)
