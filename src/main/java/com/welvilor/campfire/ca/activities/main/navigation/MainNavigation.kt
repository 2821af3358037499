/*
 * Adds nothing to MainBaseNavigation; MainBaseNavigationImpl implements this type.
 */
package com.welvilor.campfire.ca.activities.main.navigation

interface MainNavigation : MainBaseNavigation {
}
