/*
 * Holds notification type strings in groups: highlights and announcements, point changes, rewards
 * and marketing, quests and links, and purchase, redemption and point-expiry events.
 */
package com.welvilor.domain.constant

object NotificationType {
    const val HIGHLIGHT = "HIGHLIGHT"
    const val SYSTEM_ANNOUNCEMENT = "SYSTEM_ANNOUNCEMENT"
    const val MERCHANT_ANNOUNCEMENT = "MERCHANT_ANNOUNCEMENT"

    const val POINT = "POINT"
    const val ADJUSTMENT = "ADJUSTMENT"

    const val REWARD = "REWARD"
    const val MARKETING = "MARKETING"
    const val CAMPAIGN_MY_REWARD = "CAMPAIGN_MY_REWARD"

    const val QUEST = "QUEST"
    const val NONE = "NONE"
    const val LINK = "LINK"

    const val PURCHASE = "PURCHASE"
    const val REDEMPTION = "REDEMPTION"
    const val POINT_EXPIRED = "POINT_EXPIRED"
    /**
     * The three expiry types differ only in the day count they carry, which is 7, 14 or 30.
     */
    const val POINT_EXPIRY_7_DAYS = "POINT_EXPIRY_7_DAYS"
    const val POINT_EXPIRY_14_DAYS = "POINT_EXPIRY_14_DAYS"
    const val POINT_EXPIRY_30_DAYS = "POINT_EXPIRY_30_DAYS"
}
