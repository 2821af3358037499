/*
 * Concrete sign-up navigation that relies entirely on the base implementation.
 */
package com.welvilor.campfire.ca.activities.signup.navigation

import android.view.View

class SignUpNavigationImpl(override val containerView: View) : SignUpBaseNavigationImpl(containerView) {
}
