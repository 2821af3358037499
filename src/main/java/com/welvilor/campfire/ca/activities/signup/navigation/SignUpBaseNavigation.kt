/*
 * Declares how the sign-up screens move to the invitation code screen, the main screen and a web
 * page, each started from a given Activity.
 */
package com.welvilor.campfire.ca.activities.signup.navigation

import android.app.Activity

interface SignUpBaseNavigation {

    /**
     * Callers may omit invitationCode, which then defaults to null; overrides inherit this default
     * and cannot declare their own.
     */
    fun navigateToSignUpInvitationCode(activity: Activity, invitationCode: String? = null)

    fun navigateToMain(activity: Activity)

    fun navigateToWebView(activity: Activity, title: String, link: String)
}
