/*
 * Groups the branch list and the question list for feedback; either list may be null rather than
 * empty.
 */
package com.welvilor.dataproviders.models.feedback

data class FeedbackResponseModel(
    val branches: List<BranchResponseModel>? = null,
    val feedbackQuestions: List<FeedbackQuestionResponseModel>? = null
)
