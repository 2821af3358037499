/*
 * Concrete quest details navigation built on a root view, adding nothing to its abstract base.
 */
package com.welvilor.campfire.ca.activities.quest_details.navigation

import android.view.View

class QuestDetailsNavigationImpl(containerView: View) :
    QuestDetailsBaseNavigationImpl(containerView)
