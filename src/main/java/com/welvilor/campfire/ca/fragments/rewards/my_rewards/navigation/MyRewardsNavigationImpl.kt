/*
 * Concrete navigation that passes its container view unchanged to the abstract base.
 */
package com.welvilor.campfire.ca.fragments.rewards.my_rewards.navigation

import android.view.View

class MyRewardsNavigationImpl(override val containerView: View)
    : MyRewardsBaseNavigationImpl(containerView) {
}
