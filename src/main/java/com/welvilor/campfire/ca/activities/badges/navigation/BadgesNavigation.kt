package com.welvilor.campfire.ca.activities.badges.navigation

/**
 * Badges navigation contract that adds nothing to its empty parent.
 */
interface BadgesNavigation : BaseBadgesNavigation
