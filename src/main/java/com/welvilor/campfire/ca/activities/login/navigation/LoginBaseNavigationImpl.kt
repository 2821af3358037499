/*
 * Starts the forgot-password screen with an optional phone number, or the main screen flagged as
 * coming from login. Subclasses supply the container view.
 */
package com.welvilor.campfire.ca.activities.login.navigation

import android.app.Activity
import android.view.View

import com.welvilor.campfire.ca.activities.forgot_password.ForgotPasswordActivity
import com.welvilor.campfire.ca.activities.main.MainActivity

import kotlinx.android.extensions.LayoutContainer

abstract class LoginBaseNavigationImpl(override val containerView: View) :
    LayoutContainer, LoginNavigation {

    override fun navigateToForgotPassword(activity: Activity, phoneNumber: String?) {
        activity.startActivity(ForgotPasswordActivity.newIntent(activity, phoneNumber))
    }

    override fun navigateToMain(activity: Activity) {
        activity.startActivity(MainActivity.newIntent(activity, true))
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, so back cannot return to login.
        activity.finishAffinity()
    }
}
