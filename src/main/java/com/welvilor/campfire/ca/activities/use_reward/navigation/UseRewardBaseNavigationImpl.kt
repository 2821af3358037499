/*
 * Default navigation for the reward screen; every action works through the Activity argument, not
 * the held containerView.
 */
package com.welvilor.campfire.ca.activities.use_reward.navigation

import android.app.Activity
import android.view.View

import com.welvilor.campfire.ca.activities.scan_code.ScanCode
import com.welvilor.campfire.ca.activities.scan_code.ScanCodeActivity

import com.welvilor.campfire.ca.bundles.RequestCode
import com.welvilor.campfire.ca.bundles.ResultCode
import kotlinx.android.extensions.LayoutContainer

abstract class UseRewardBaseNavigationImpl(override val containerView: View):
    LayoutContainer, UseRewardNavigation {
    override fun navigateToMyRewards(activity: Activity) {
        // Finishing without calling setResult returns the activity's existing result, cancelled by
        // default.
        activity.finish()
    }

    override fun navigateToCatalogue(activity: Activity) {
        // The result must be set before finish so that the starting activity receives
        // SWITCH_TO_CATALOGUE as the result code.
        activity.setResult(ResultCode.SWITCH_TO_CATALOGUE)
        activity.finish()
    }

    override fun navigateToScanCode(activity: Activity, scanCode: ScanCode) {
        // The scan outcome returns to this activity's onActivityResult under
        // ACTIVITY_SCAN_CODE_REQUEST.
        activity.startActivityForResult(ScanCodeActivity.newIntent(activity, scanCode), RequestCode.ACTIVITY_SCAN_CODE_REQUEST)
    }
}
