/*
 * Abstract forgot-password navigation base that holds the root view and returns to login by
 * finishing the activity it is given.
 */
package com.welvilor.campfire.ca.activities.forgot_password.navigation

import android.app.Activity
import android.view.View

import kotlinx.android.extensions.LayoutContainer

abstract class ForgotPasswordBaseNavigationImpl(override val containerView: View)
    : LayoutContainer, ForgotPasswordNavigation {

    override fun navigateToLogin(activity: Activity) {
        // No intent is started; finishing only closes this activity, so the next screen shown is
        // whatever lies below it in the task.
        activity.finish()
    }
}
