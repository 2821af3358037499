/*
 * Concrete redeem reward navigation that inherits every action from the base implementation.
 */
package com.welvilor.campfire.ca.activities.redeem_reward.navigation

import android.view.View

class RedeemRewardNavigationImpl(override val containerView: View) :
    RedeemRewardBaseNavigationImpl(containerView), RedeemRewardNavigation
