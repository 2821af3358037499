/*
 * Holds two snake_case key strings that name the current visible fragment and the current
 * activity.
 */
package com.welvilor.domain.constant

object CrashlyticsKeys {
    const val CURRENT_VISIBLE_FRAGMENT = "current_visible_fragment"
    const val CURRENT_ACTIVITY = "current_activity"
}
