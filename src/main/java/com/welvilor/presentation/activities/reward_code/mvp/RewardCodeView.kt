/*
 * Reward-code screen contract the presenter targets. It matches the base view exactly.
 */
package com.welvilor.presentation.activities.reward_code.mvp

interface RewardCodeView : RewardCodeBaseView
