/*
 * Gives feedback navigation a root view through LayoutContainer. The interfaces it implements
 * declare no members, so nothing needs overriding here.
 */
package com.welvilor.campfire.ca.activities.feedback.navigation

import android.view.View

import kotlinx.android.extensions.LayoutContainer

abstract class FeedbackBaseNavigationImpl(override val containerView: View)
    : LayoutContainer, FeedbackNavigation
