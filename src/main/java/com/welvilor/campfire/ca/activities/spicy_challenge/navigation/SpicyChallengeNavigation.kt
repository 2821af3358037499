/*
 * Declares the moves out of the spicy challenge flow, each started from a given Activity.
 */
package com.welvilor.campfire.ca.activities.spicy_challenge.navigation

import android.app.Activity

interface SpicyChallengeNavigation {
    fun navigateToMain(activity: Activity)

    fun navigateToSelfie(activity: Activity)
}
