/*
 * String codes naming why a reward redemption is refused: too few points, already redeemed by the
 * member, fully redeemed, or birthday-month rules.
 */
package com.welvilor.domain.constant

object RedemptionRejectReason {
    const val INSUFFICIENT_POINT = "INSUFFICIENT_POINT"
    const val REWARD_HAS_REDEEMED_BY_MEMBER = "REWARD_HAS_REDEEMED_BY_MEMBER"
    const val REWARD_FULLY_REDEEMED = "REWARD_FULLY_REDEEMED"

    const val NOT_BIRTHDAY_MONTH = "NOT_BIRTHDAY_MONTH"
    const val BIRTHDAY_NOT_PROVIDED = "BIRTHDAY_NOT_PROVIDED"
}
