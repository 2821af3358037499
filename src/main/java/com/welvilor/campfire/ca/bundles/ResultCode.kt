/*
 * Result codes an activity can send back; all are positive, so none equals Android's RESULT_OK
 * (-1) or RESULT_CANCELED (0).
 */
package com.welvilor.campfire.ca.bundles

object ResultCode {
    const val UPDATE_PROFILE_RESULT = 101
    const val UPDATE_RECEIPT_RESULT = 102
    const val UPDATE_MY_REWARDS_RESULT = 103
    const val UPDATE_NOTIFICAIONS_RESULT = 104
    const val UPDATE_QUEST_LISTING_RESULT = 105
    const val SWITCH_TO_CATALOGUE = 201
    const val SWITCH_TO_MY_REWARDS = 202
}
