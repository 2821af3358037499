/*
 * Contract for opening a reward by id, given an activity and a view.
 */
package com.welvilor.campfire.ca.fragments.rewards.my_rewards.navigation

import android.app.Activity
import android.view.View

interface MyRewardsBaseNavigation {

    fun navigateToUseReward(activity: Activity, reference: View, id: String)
}
