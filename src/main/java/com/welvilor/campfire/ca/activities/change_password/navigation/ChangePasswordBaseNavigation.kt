/*
 * Empty marker interface at the root of the change-password navigation types.
 */
package com.welvilor.campfire.ca.activities.change_password.navigation

interface ChangePasswordBaseNavigation
