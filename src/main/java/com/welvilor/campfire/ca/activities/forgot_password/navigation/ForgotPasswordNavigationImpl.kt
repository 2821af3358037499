/*
 * Concrete forgot-password navigation that passes the root view to the base and inherits its
 * finish-based navigateToLogin.
 */
package com.welvilor.campfire.ca.activities.forgot_password.navigation

import android.view.View

class ForgotPasswordNavigationImpl(override val containerView: View)
    : ForgotPasswordBaseNavigationImpl(containerView)
