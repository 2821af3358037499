/*
 * Gives the sign-up screens their navigation by implementing SignUpNavigation, exposing
 * containerView through LayoutContainer. The invitation code screen is started for a result so the
 * caller gets its answer back, the main screen replaces the whole task, and web pages open through
 * a shared helper.
 */
package com.welvilor.campfire.ca.activities.signup.navigation

import android.app.Activity
import android.view.View
import com.welvilor.campfire.ca.activities.main.MainActivity
import com.welvilor.campfire.ca.activities.signup.SignUpInvitationCodeActivity
import com.welvilor.campfire.ca.bundles.RequestCode
import com.welvilor.campfire.ca.util.gotoWebView
import kotlinx.android.extensions.LayoutContainer

abstract class SignUpBaseNavigationImpl(override val containerView: View) : LayoutContainer,
    SignUpNavigation {

    override fun navigateToSignUpInvitationCode(activity: Activity, invitationCode: String?) {
        // Request code for the invitation code screen
        activity.startActivityForResult(
            SignUpInvitationCodeActivity.newIntent(activity, invitationCode),
            RequestCode.ACTIVITY_SIGN_UP_INVITATION_CODE_REQUEST
        )
    }

    override fun navigateToMain(activity: Activity) {
        activity.startActivity(MainActivity.newIntent(activity, true))
        // Finishing the affinity clears the sign-up screens below MainActivity, so Back cannot
        // return to them.
        activity.finishAffinity()
    }

    override fun navigateToWebView(activity: Activity, title: String, link: String) {
        // Only the link reaches gotoWebView.
        gotoWebView(activity, link)
    }
}
