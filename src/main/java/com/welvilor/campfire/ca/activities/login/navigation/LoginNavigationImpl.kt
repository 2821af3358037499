/*
 * Concrete login navigation; all behaviour comes from LoginBaseNavigationImpl.
 */
package com.welvilor.campfire.ca.activities.login.navigation

import android.view.View

class LoginNavigationImpl(override val containerView: View) :
    LoginBaseNavigationImpl(containerView)
