/*
 * Gives the account screen its own navigation type with no members beyond AccountBaseNavigation.
 */
package com.welvilor.campfire.ca.fragments.account.navigation

interface AccountNavigation : AccountBaseNavigation
