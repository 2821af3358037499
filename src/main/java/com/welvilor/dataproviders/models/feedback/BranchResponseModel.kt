/*
 * Holds one branch code and name pair, both nullable, listed inside FeedbackResponseModel.
 */
package com.welvilor.dataproviders.models.feedback

data class BranchResponseModel(
    val branchCode: String? = null,
    val branchName: String? = null
)
