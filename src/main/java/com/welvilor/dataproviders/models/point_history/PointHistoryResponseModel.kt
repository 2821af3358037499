/*
 * Holds one point history entry in read-only fields; each defaults to null if omitted.
 */
package com.welvilor.dataproviders.models.point_history

data class PointHistoryResponseModel(
    val totalPoint : Double? = null,
    val source : String? = null,
    val note : String? = null,
    val createdAt : Long? = null,
    val branchCode : String? = null,
    val branchName : String? = null
)
