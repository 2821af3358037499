/*
 * Change-password navigation contract; it only extends the base interface and adds nothing.
 */
package com.welvilor.campfire.ca.activities.change_password.navigation

interface ChangePasswordNavigation :
        ChangePasswordBaseNavigation
