/*
 * Declares three exits from the reward screen, each performed through the Activity it is given.
 */
package com.welvilor.campfire.ca.activities.use_reward.navigation

import android.app.Activity

import com.welvilor.campfire.ca.activities.scan_code.ScanCode

interface UseRewardBaseNavigation {

    fun navigateToMyRewards(activity: Activity)

    fun navigateToCatalogue(activity: Activity)

    fun navigateToScanCode(activity: Activity, scanCode: ScanCode)

}
