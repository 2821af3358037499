/*
 * Redeem reward navigation contract, adding nothing beyond the base actions.
 */
package com.welvilor.campfire.ca.activities.redeem_reward.navigation

interface RedeemRewardNavigation : RedeemRewardBaseNavigation {

}
