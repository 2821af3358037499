package com.welvilor.campfire.ca.activities.badges.navigation

/**
 * Concrete badges navigation that inherits an empty base and adds nothing.
 */
class BadgesNavigationImpl : BaseBadgesNavigationImpl()
