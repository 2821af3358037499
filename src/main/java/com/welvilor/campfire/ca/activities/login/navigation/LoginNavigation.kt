/*
 * Adds nothing to LoginBaseNavigation; LoginBaseNavigationImpl implements this type.
 */
package com.welvilor.campfire.ca.activities.login.navigation

interface LoginNavigation : LoginBaseNavigation {
}
