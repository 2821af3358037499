/*
 * Reward-type keys, each paired with a string resource id for its display label, so callers can
 * turn a stored key into a label.
 */
package com.welvilor.domain.constant

import com.welvilor.domain.R

class RewardType private constructor() {
    companion object {
        const val PURCHASE = "PURCHASE"
        const val CAMPAIGN = "CAMPAIGN"
        const val ADJUSTMENT = "ADJUSTMENT"
        const val REDEMPTION = "REDEMPTION"
        const val EXPIRED = "EXPIRED"

        /**
         * Builds a new RewardType on each call so that init fills the set, then scans it for a
         * pair whose key matches. It returns null when no key matches, for example for null.
         * parse("EXPIRED") gives the pair holding R.string.prompt_reward_type_expired.
         */
        fun parse(key: String?): Pair<String, Int>? {
            return RewardType().map.find { it.first == key }
        }
    }

    private val map: HashSet<Pair<String, Int>> = HashSet()

    init {
        map.apply {
            add(Pair(PURCHASE, R.string.prompt_reward_type_purchase))
            add(Pair(CAMPAIGN, R.string.prompt_reward_type_campaign))
            add(Pair(ADJUSTMENT, R.string.prompt_reward_type_adjustment))
            add(Pair(REDEMPTION, R.string.prompt_reward_type_redemption))
            add(Pair(EXPIRED, R.string.prompt_reward_type_expired))
        }
    }
}
