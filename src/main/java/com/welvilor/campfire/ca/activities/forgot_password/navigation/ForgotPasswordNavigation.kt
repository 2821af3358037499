/*
 * Forgot-password navigation contract that adds nothing beyond navigateToLogin from its base
 * interface.
 */
package com.welvilor.campfire.ca.activities.forgot_password.navigation

interface ForgotPasswordNavigation: ForgotPasswordBaseNavigation
