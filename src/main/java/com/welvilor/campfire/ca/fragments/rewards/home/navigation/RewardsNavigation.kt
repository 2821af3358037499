/*
 * Names the rewards navigation contract and adds nothing beyond the base point-details action.
 */
package com.welvilor.campfire.ca.fragments.rewards.home.navigation

interface RewardsNavigation : RewardsBaseNavigation
