/*
 * Concrete point-history navigation built on the given root view; it adds no behaviour of its own.
 */
package com.welvilor.campfire.ca.activities.point_history.navigation

import android.view.View

class PointHistoryNavigationImpl(
    override val containerView: View
) : PointHistoryBaseNavigationImpl(containerView) {

}
