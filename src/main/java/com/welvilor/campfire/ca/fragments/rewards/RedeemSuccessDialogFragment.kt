/*
 * Shows a non-cancelable success dialog after a reward redemption, offering a way to the user's
 * rewards or back to the catalogue. newInstance puts the redemption id in the arguments, and init
 * wires both buttons, each asking the host RedeemRewardActivity to navigate and then dismissing.
 */
package com.welvilor.campfire.ca.fragments.rewards

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.welvilor.campfire.ca.R
import com.welvilor.campfire.ca.activities.redeem_reward.RedeemRewardActivity
import com.welvilor.campfire.ca.base.BaseDialogFragment2

import io.github.calmenix.library.constant.EventBusType
import io.github.calmenix.library.kotlin.argument
import io.github.calmenix.library.kotlin.withActivityAs

class RedeemSuccessDialogFragment : BaseDialogFragment2() {

  /**
   * This is a lazy lookup: the first access fixes the result, so it must happen after the view
   * exists or null is kept.
   */
  private val textViewGoToMyRewards by lazy {
    view?.findViewById<View>(R.id.text_view_go_to_my_rewards) as? TextView
  }

  private val textViewBackToCatalogue by lazy {
    view?.findViewById<View>(R.id.text_view_back_to_catalogue) as? TextView
  }

  override fun getResLayout(): Int = R.layout.dialog_fragment_redeem_success

  override fun getEventBusType(): EventBusType? = null

  private val redemptionId: String? by argument("MY_REWARD_REDEMPTION_ID")

  override fun getTitle(): String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(DialogFragment.STYLE_NO_TITLE, 0)
  }

  override fun init() {
    textViewGoToMyRewards?.setOnClickListener {
      // With no id the tap does nothing and the dialog stays open.
      redemptionId?.let { redemptionId ->
        withActivityAs<RedeemRewardActivity>()?.navigateToMyRewards(redemptionId)
        dismissAllowingStateLoss()
      }
    }
    textViewBackToCatalogue?.setOnClickListener {
      // If withActivityAs gives null, navigation is skipped but the dialog still closes.
      withActivityAs<RedeemRewardActivity>()?.navigateToCatalogue()
      dismissAllowingStateLoss()
    }
  }

  companion object {

    fun newInstance(redemptionId: String): RedeemSuccessDialogFragment {
      return RedeemSuccessDialogFragment().apply {
        isCancelable = false
        arguments = bundleOf("MY_REWARD_REDEMPTION_ID" to redemptionId)
      }
    }
  }
}
