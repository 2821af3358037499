/*
 * Adds nothing to the base notification navigation contract.
 */
package com.welvilor.campfire.ca.fragments.notification.navigation

interface NotificationNavigation : NotificationBaseNavigation
