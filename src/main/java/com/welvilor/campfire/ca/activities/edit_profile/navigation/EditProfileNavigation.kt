/*
 * Edit-profile navigation contract that extends EditProfileBaseNavigation and adds no members.
 */
package com.welvilor.campfire.ca.activities.edit_profile.navigation

interface EditProfileNavigation : EditProfileBaseNavigation
