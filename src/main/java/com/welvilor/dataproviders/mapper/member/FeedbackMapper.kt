/*
 * Assembles a Feedback entity from a feedback response, delegating each branch to BranchMapper and
 * each question to QuestionMapper.
 */
package com.welvilor.dataproviders.mapper.member

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.feedback.FeedbackResponseModel
import com.welvilor.domain.entities.member.Feedback

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedbackMapper @Inject constructor() : Mapper<Feedback, FeedbackResponseModel>() {

    override fun transform(item: FeedbackResponseModel?): Feedback {
        // A missing response or a missing list becomes an empty list, so neither list in the
        // result is null.
        return Feedback(
            branches = item?.branches?.map {
                // A new BranchMapper instance is created for every element; QuestionMapper below
                // is used the same way.
                BranchMapper().transform(it)
            } ?: listOf<Feedback.Branch>(),
            feedbackQuestions = item?.feedbackQuestions?.map {
                QuestionMapper().transform(it)
            } ?: listOf<Feedback.Question>()
        )
    }
}
