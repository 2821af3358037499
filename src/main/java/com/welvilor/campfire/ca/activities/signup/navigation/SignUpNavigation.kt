/*
 * Names the navigation type for sign-up screens on top of the base contract.
 */
package com.welvilor.campfire.ca.activities.signup.navigation

interface SignUpNavigation : SignUpBaseNavigation
