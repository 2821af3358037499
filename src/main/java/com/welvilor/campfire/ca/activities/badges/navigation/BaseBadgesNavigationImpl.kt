package com.welvilor.campfire.ca.activities.badges.navigation

/**
 * Abstract base with no members that the concrete badges navigation extends.
 */
abstract class BaseBadgesNavigationImpl
