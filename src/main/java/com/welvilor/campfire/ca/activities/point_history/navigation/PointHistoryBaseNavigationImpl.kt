/*
 * Abstract navigation base bound to a root view, which it exposes as containerView so Kotlin
 * Android Extensions can look up views inside it.
 */
package com.welvilor.campfire.ca.activities.point_history.navigation

import android.view.View

import kotlinx.android.extensions.LayoutContainer

abstract class PointHistoryBaseNavigationImpl(
    override val containerView: View
) : LayoutContainer, PointHistoryNavigation {

}
