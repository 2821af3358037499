/*
 * Declares the moves the onboarding flow makes from an activity: to sign-up with an optional
 * invitation code, to login, or to main.
 */
package com.welvilor.campfire.ca.activities.onboarding.navigation

import android.app.Activity

interface OnboardingBaseNavigation {

    fun navigateToSignUp(activity: Activity, invitationCode: String? = null)

    fun navigateToLogin(activity: Activity)

    fun navigateToMain(activity: Activity)
}
