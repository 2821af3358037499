/*
 * Empty base interface for edit-profile navigation; EditProfileNavigation extends it.
 */
package com.welvilor.campfire.ca.activities.edit_profile.navigation

interface EditProfileBaseNavigation
