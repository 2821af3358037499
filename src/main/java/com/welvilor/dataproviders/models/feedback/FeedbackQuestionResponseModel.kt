/*
 * Holds one feedback question as a key and description, both nullable, listed inside
 * FeedbackResponseModel.
 */
package com.welvilor.dataproviders.models.feedback

data class FeedbackQuestionResponseModel(
    val key: String? = null,
    val description: String? = null
)
