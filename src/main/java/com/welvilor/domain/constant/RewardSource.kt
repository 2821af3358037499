/*
 * String keys naming which of three sources a reward came from.
 */
package com.welvilor.domain.constant

object RewardSource {
    const val CAMPAIGN = "CAMPAIGN"
    const val POS = "POS"
    const val CAMPFIRE = "CAMPFIRE"
}
