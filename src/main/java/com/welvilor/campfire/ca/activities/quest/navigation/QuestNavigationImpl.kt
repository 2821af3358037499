/*
 * Concrete quest navigation that only passes its container view to the base class.
 */
package com.welvilor.campfire.ca.activities.quest.navigation

import android.view.View

class QuestNavigationImpl(override val containerView: View)
    : QuestBaseNavigationImpl(containerView)
