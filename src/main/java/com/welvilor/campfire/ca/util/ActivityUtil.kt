/*
 * Treats login as invalid unless the stored logged-in flag is true and UserManager holds a
 * non-null token.
 */
package com.welvilor.campfire.ca.util

import com.orhanobut.logger.Logger
import com.welvilor.campfire.ca.managers.UserManager
import com.welvilor.campfire.ca.tools.Preference

fun isLoginInvalid(): Boolean {
    val isInvalid = !(Preference.prefIsLoggedIn && UserManager.token != null)
    Logger.i("Current login status: $isInvalid")
    return isInvalid
}
