/*
 * Implements redeem reward navigation. Scanning opens another screen for a result, while each of
 * the other two actions sets a result code and finishes. The caller decides whether to switch to
 * my rewards or the catalogue from that result code. The my rewards result also carries the
 * redemption id.
 */
package com.welvilor.campfire.ca.activities.redeem_reward.navigation

import android.app.Activity
import android.content.Intent
import android.view.View

import com.welvilor.campfire.ca.activities.scan_code.ScanCode
import com.welvilor.campfire.ca.activities.scan_code.ScanCodeActivity

import com.welvilor.campfire.ca.bundles.ResultCode
import kotlinx.android.extensions.LayoutContainer

abstract class RedeemRewardBaseNavigationImpl(override val containerView: View) :
    LayoutContainer, RedeemRewardNavigation {

    /**
     * The scan result comes back to this activity's onActivityResult.
     */
    override fun navigateToScanCode(activity: Activity, scanCode: ScanCode) {
        // Request code for the scan result
        activity.startActivityForResult(
            ScanCodeActivity.newIntent(activity, scanCode),
            102
        )
    }

    override fun navigateToMyRewards(activity: Activity, redemptionId: String) {
        val resultIntent = Intent()
        // The caller reads the redemption id from this extra key.
        resultIntent.putExtra("MY_REWARD_REDEMPTION_ID", redemptionId)
        // Result code telling the caller to open my rewards
        activity.setResult(ResultCode.SWITCH_TO_MY_REWARDS, resultIntent)
        // The result must be set before finish for the caller to receive it.
        activity.finish()
    }

    override fun navigateToCatalogue(activity: Activity) {
        // Result code telling the caller to open the catalogue
        activity.setResult(ResultCode.SWITCH_TO_CATALOGUE)
        // This result carries no data intent, only the result code.
        activity.finish()
    }

}
