/*
 * Abstract base that keeps a root view as a LayoutContainer and implements QuestNavigation.
 */
package com.welvilor.campfire.ca.activities.quest.navigation

import android.view.View

import kotlinx.android.extensions.LayoutContainer

abstract class QuestBaseNavigationImpl(override val containerView: View): LayoutContainer, QuestNavigation
