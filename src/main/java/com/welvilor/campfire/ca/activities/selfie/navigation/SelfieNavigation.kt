/*
 * Declares the navigation step that the selfie screen uses to return to the homepage.
 */
package com.welvilor.campfire.ca.activities.selfie.navigation

import android.app.Activity

interface SelfieNavigation {

    fun navigateToHomepage(activity: Activity)
}
