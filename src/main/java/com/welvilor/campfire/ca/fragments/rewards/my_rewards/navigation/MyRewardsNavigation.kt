/*
 * Navigation contract for this screen; it adds nothing to the base contract.
 */
package com.welvilor.campfire.ca.fragments.rewards.my_rewards.navigation

interface MyRewardsNavigation : MyRewardsBaseNavigation
