/*
 * String keys for the four states a reward can be in.
 */
package com.welvilor.domain.constant

object RewardStatus {
    const val AVAILABLE = "AVAILABLE"
    const val CANCELLED = "CANCELLED"
    const val EXPIRED = "EXPIRED"
    const val REDEEMED = "REDEEMED"
}
