package com.welvilor.domain.entities.member

import android.content.Context
import com.welvilor.domain.entities.point.PointSummary

/** One tier of the membership: the badges it needs and how points are earned in it. */
data class PointTier(
    val badgeCount: Int?,
    val pointAlgorithm: String?,
    val pointTier: String?
) {
    var id: Int? = null

    val tier: String?
        get() = pointTier

    fun formatPointAlgorithm(context: Context): String =
        PointSummary(pointAlgorithm = pointAlgorithm).formatPointAlgorithm(context)
}
