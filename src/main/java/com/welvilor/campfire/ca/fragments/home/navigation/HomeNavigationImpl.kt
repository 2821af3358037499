/*
 * Completes the home navigation by routing navigateToPoints to the main activity's point details
 * screen, the same target navigateToPointDetails uses.
 */
package com.welvilor.campfire.ca.fragments.home.navigation

import android.app.Activity
import android.view.View

import com.welvilor.campfire.ca.util.getMainActivity

class HomeNavigationImpl(override val containerView: View) : HomeBaseNavigationImpl(containerView) {

    override fun navigateToPoints(activity: Activity) {
        activity.getMainActivity()?.navigateToPointDetails()
    }
}
