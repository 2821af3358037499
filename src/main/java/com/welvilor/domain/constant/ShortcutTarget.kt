/*
 * String keys naming the three screens a shortcut can open.
 */
package com.welvilor.domain.constant

object ShortcutTarget {
    const val SHOW_QR = "SHOW_QR"
    const val MY_REWARDS = "MY_REWARDS"
    const val POINTS_HISTORY = "POINTS_HISTORY"
}
