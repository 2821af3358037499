/*
 * Holds the root view as a LayoutContainer, so quest details navigation code can look up views
 * inside it.
 */
package com.welvilor.campfire.ca.activities.quest_details.navigation

import android.view.View

import kotlinx.android.extensions.LayoutContainer

abstract class QuestDetailsBaseNavigationImpl
constructor(override val containerView: View)
    : LayoutContainer, QuestDetailsNavigation
