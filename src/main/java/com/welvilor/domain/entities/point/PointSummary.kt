/*
 * Carries a parcelable summary of a point balance, with every field optional and defaulting to
 * null, and renders each field as display text through library formatters. The points formula
 * string is split on '=' and its two numbers are filled into a localized template resource.
 */
package com.welvilor.domain.entities.point

import android.content.Context
import android.os.Parcelable
import com.welvilor.domain.R
import io.github.calmenix.library.kotlin.formatAmount
import io.github.calmenix.library.kotlin.formatDateWithYear
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PointSummary(val points: Double? = null,
                        val pointExpired: Double? = null,
                        val expiredDate: Long? = null,
                        val totalPoints: Double? = null,
                        val pointAlgorithm: String? = null) : Parcelable {

    fun formatPoints(): String {
        return points.formatAmount()
    }

    fun formatPointExpired(): String {
        return pointExpired.formatAmount()
    }

    fun formatExpiredDate(): String {
        return expiredDate.formatDateWithYear()
    }

    fun formatTotalPoints(): String {
        return totalPoints.formatAmount()
    }

    // The algorithm is stored as "<spending>=<points>"
    fun formatPointAlgorithm(context: Context): String {
        this.pointAlgorithm?.let {
            val values = it.split("=")
            // Both sides are needed: text without '=', such as "100", gives one part and falls
            // through to the empty result, while in "10000=1=2" the extra parts are ignored.
            if (values.size >= 2) {
                // Numbers that fail to parse become null and are still passed to formatAmount
                // rather than rejected.
                val spending = values[0].toLongOrNull()
                val points = values[1].toDoubleOrNull()
                return context.getString(R.string.prompt_points_formula,
                    spending.formatAmount(),
                    points.formatAmount())
            }
        }
        return ""
    }
}
