/*
 * Screen contract the redeem presenter is typed to. It adds nothing to the base view.
 */
package com.welvilor.presentation.activities.redeem_reward.mvp

interface RedeemRewardView : RedeemRewardBaseView
