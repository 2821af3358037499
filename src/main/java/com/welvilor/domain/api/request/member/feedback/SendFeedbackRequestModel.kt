/*
 * Feedback submission: star ratings plus optional branch, text and receipt, with a defaulted
 * company code.
 */
package com.welvilor.domain.api.request.member.feedback

import com.welvilor.domain.api.request.RequestModel

data class SendFeedbackRequestModel(
    val stars: List<FeedbackStar>,
    val branchCode: String? = null,
    val feedback: String? = null,
    val receiptNo: String? = null,
    val companyCode: String = "F2F"
) : RequestModel() {
    /**
     * One rated item, identified by key, with a fractional score.
     */
    data class FeedbackStar(
        val description: String,
        val key: String,
        val star: Double
    )
}
