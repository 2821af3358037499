/*
 * Member tier record; id and pointTiers sit outside data-class equality and copy.
 */
package com.welvilor.domain.entities.member

data class Tier(val badgeToTier: Int?,
                val nextTier: String?,
                val tier: String?) {

    var id: Int = 1

    var pointTiers: MutableList<PointTier> = mutableListOf()

}
