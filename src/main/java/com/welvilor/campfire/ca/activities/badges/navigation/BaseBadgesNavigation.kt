package com.welvilor.campfire.ca.activities.badges.navigation

/**
 * Empty interface with no members that the badges navigation contract extends.
 */
interface BaseBadgesNavigation
