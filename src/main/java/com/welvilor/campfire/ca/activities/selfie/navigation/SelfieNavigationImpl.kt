/*
 * Carries out selfie navigation by finishing the given activity, so the user lands on whatever
 * screen is below it in the back stack.
 */
package com.welvilor.campfire.ca.activities.selfie.navigation

import android.app.Activity
import android.view.View

import kotlinx.android.extensions.LayoutContainer

class SelfieNavigationImpl(override val containerView: View) : LayoutContainer, SelfieNavigation {

    /**
     * The containerView is not used here, and the passed activity is the one that gets finished.
     */
    override fun navigateToHomepage(activity: Activity) {
        activity.finish()
    }
}
