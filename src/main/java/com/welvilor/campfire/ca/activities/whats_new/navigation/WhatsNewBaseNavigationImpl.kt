/*
 * Abstract base tying What's New navigation to a view, for synthetic view lookups.
 */
package com.welvilor.campfire.ca.activities.whats_new.navigation

import android.view.View

import kotlinx.android.extensions.LayoutContainer

abstract class WhatsNewBaseNavigationImpl(override val containerView: View) : LayoutContainer, WhatsNewNavigation
