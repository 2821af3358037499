/*
 * Feedback-fetch request carrying only a company code, defaulted when omitted.
 */
package com.welvilor.domain.api.request.member.feedback

import com.welvilor.domain.api.request.RequestModel

class GetFeedbackRequestModel(
    val companyCode: String = "F2F"
) : RequestModel()
