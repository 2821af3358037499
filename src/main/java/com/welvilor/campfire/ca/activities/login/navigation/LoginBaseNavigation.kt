/*
 * Declares the two exits from login: password recovery and main screen.
 */
package com.welvilor.campfire.ca.activities.login.navigation

import android.app.Activity

interface LoginBaseNavigation {

    fun navigateToForgotPassword(activity: Activity, phoneNumber: String?)

    fun navigateToMain(activity: Activity)
}
