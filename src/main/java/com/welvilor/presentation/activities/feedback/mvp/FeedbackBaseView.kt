/*
 * Contract for the feedback screen: filling in the questions and a receipt summary, reporting load
 * and submit failures separately, confirming submission, disabling input and closing the activity.
 */
package com.welvilor.presentation.activities.feedback.mvp

import com.welvilor.domain.entities.member.Feedback
import com.welvilor.domain.entities.receipt.ReceiptDetailsSummary
import com.welvilor.presentation.base.View

interface FeedbackBaseView : View {

    fun disableView()

    fun populateFeedback(feedback: Feedback)

    fun populateReceiptDetailsSummary(receiptDetailsSummary: ReceiptDetailsSummary)

    fun showSubmitSuccess()

    fun showGetFeedbackFailed(throwable: Throwable)

    fun showGetReceiptDetailsFailed(throwable: Throwable)

    fun showSubmitFailed(throwable: Throwable)

    fun finishFeedbackActivity()
}
