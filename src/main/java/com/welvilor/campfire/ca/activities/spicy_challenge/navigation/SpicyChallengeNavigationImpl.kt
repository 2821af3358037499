/*
 * Implements the spicy challenge navigation as a plain class needing no constructor dependencies.
 */
package com.welvilor.campfire.ca.activities.spicy_challenge.navigation

import android.app.Activity

class SpicyChallengeNavigationImpl : SpicyChallengeNavigation {

    override fun navigateToMain(activity: Activity) {
    }

    override fun navigateToSelfie(activity: Activity) {
    }
}
