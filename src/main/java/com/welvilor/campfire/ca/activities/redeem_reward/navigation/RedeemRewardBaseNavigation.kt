/*
 * Declares the redeem reward screen's exits: scanning a code, returning to my rewards, and
 * returning to the catalogue.
 */
package com.welvilor.campfire.ca.activities.redeem_reward.navigation

import android.app.Activity

import com.welvilor.campfire.ca.activities.scan_code.ScanCode

interface RedeemRewardBaseNavigation {

    fun navigateToScanCode(activity: Activity, scanCode: ScanCode)

    fun navigateToMyRewards(activity: Activity, redemptionId: String)

    fun navigateToCatalogue(activity: Activity)

}
