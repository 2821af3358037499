/*
 * Maps a feedback question response to Feedback.Question; FeedbackMapper uses it for each question
 * in a feedback response.
 */
package com.welvilor.dataproviders.mapper.member

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.feedback.FeedbackQuestionResponseModel
import com.welvilor.domain.entities.member.Feedback

class QuestionMapper : Mapper<Feedback.Question, FeedbackQuestionResponseModel>() {

    override fun transform(item: FeedbackQuestionResponseModel?): Feedback.Question {
        // The question's description goes into value, while key is copied unchanged.
        return Feedback.Question(
            key = item?.key,
            value = item?.description
        )
    }
}
