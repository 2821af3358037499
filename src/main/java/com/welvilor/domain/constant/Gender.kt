/*
 * Maps the MALE and FEMALE keys to string resource ids, and looks up a pair either by its key or
 * by the localized text of its resource.
 */
package com.welvilor.domain.constant

import android.content.Context
import com.welvilor.domain.R

class Gender private constructor() {
    private val map = hashSetOf(
        Pair(MALE, R.string.gender_male),
        Pair(FEMALE, R.string.gender_female)
    )

    companion object {
        const val MALE = "MALE"
        const val FEMALE = "FEMALE"

        fun parseFromKey(key: String?): Pair<String, Int>? {
            return Gender().map.find { it.first == key }
        }

        // Matches only against text resolved in the current locale, so a label written in another
        // language returns null.
        fun parseFromValue(context: Context, value: String?): Pair<String, Int>? {
            return Gender().map.find { context.getString(it.second) == value }
        }
    }
}
