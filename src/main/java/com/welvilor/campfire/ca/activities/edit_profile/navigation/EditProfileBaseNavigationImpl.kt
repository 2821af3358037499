/*
 * Abstract base that ties a root view, via LayoutContainer, to EditProfileNavigation.
 */
package com.welvilor.campfire.ca.activities.edit_profile.navigation

import android.view.View

import kotlinx.android.extensions.LayoutContainer

abstract class EditProfileBaseNavigationImpl(
    override val containerView: View
) : LayoutContainer, EditProfileNavigation
