/*
 * Lists where a notification leads, such as catalogue, rewards, receipt or point details, a link,
 * feedback or the quest list, with each value equal to its constant's name.
 */
package com.welvilor.domain.constant

object NotificationTarget {
    const val CATALOGUE = "CATALOGUE"
    const val MY_REWARDS = "MY_REWARDS"
    const val RECEIPT_DETAILS = "RECEIPT_DETAILS"
    const val POINT_DETAILS = "POINT_DETAILS"
    const val NOTIFICATION = "NOTIFICATION"
    const val LINK = "LINK"
    const val FEEDBACK = "FEEDBACK"
    const val QUEST_LISTING = "QUEST_LISTING"
}
