/*
 * Declares the single navigation action, from forgot password back to the login screen.
 */
package com.welvilor.campfire.ca.activities.forgot_password.navigation

import android.app.Activity

interface ForgotPasswordBaseNavigation {
    fun navigateToLogin(activity: Activity)
}
