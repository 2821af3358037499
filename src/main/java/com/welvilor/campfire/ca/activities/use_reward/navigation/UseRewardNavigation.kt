/*
 * Navigation type for the reward screen that adds no members to UseRewardBaseNavigation.
 */
package com.welvilor.campfire.ca.activities.use_reward.navigation

interface UseRewardNavigation: UseRewardBaseNavigation
