/*
 * Abstract base that gives change-password navigation a root view, exposed as its layout
 * container.
 */
package com.welvilor.campfire.ca.activities.change_password.navigation

import android.view.View
import kotlinx.android.extensions.LayoutContainer

abstract class ChangePasswordBaseNavigationImpl(
        override val containerView: View
): LayoutContainer, ChangePasswordNavigation
