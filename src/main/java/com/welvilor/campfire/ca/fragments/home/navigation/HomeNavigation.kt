/*
 * Adds a points navigation on top of the shared home actions.
 */
package com.welvilor.campfire.ca.fragments.home.navigation

import android.app.Activity

interface HomeNavigation : HomeBaseNavigation {
    fun navigateToPoints(activity: Activity)
}
