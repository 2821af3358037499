/*
 * Implements the onboarding moves by starting each target activity's intent from the caller; it
 * fulfils OnboardingNavigation and is a LayoutContainer over the given view, and only the move to
 * main also finishes the caller.
 */
package com.welvilor.campfire.ca.activities.onboarding.navigation

import android.app.Activity
import android.view.View

import com.welvilor.campfire.ca.activities.login.LoginActivity
import com.welvilor.campfire.ca.activities.main.MainActivity
import com.welvilor.campfire.ca.activities.signup.SignUpActivity

import kotlinx.android.extensions.LayoutContainer

abstract class OnboardingBaseNavigationImpl(
    override val containerView: View
) : OnboardingNavigation, LayoutContainer {

    override fun navigateToLogin(activity: Activity) {
        activity.startActivity(LoginActivity.newIntent(activity))
    }

    override fun navigateToSignUp(activity: Activity, invitationCode: String?) {
        activity.startActivity(SignUpActivity.newIntent(activity, invitationCode))
    }

    /**
     * Finishing right after starting main means pressing back from main will not return to this
     * onboarding activity.
     */
    override fun navigateToMain(activity: Activity) {
        activity.apply {
            startActivity(MainActivity.newIntent(activity))
            finish()
        }
    }
}
