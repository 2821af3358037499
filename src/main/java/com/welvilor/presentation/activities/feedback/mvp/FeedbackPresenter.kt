/*
 * Injectable concrete feedback presenter. A javax.inject injector supplies the three use cases,
 * which pass in the same order to FeedbackBasePresenter, where all the behavior lives.
 */
package com.welvilor.presentation.activities.feedback.mvp

import com.welvilor.domain.usecases.member.GetFeedbackUseCase
import com.welvilor.domain.usecases.member.SendFeedbackUseCase
import com.welvilor.domain.usecases.receipt.GetReceiptDetailsUseCase
import javax.inject.Inject

class FeedbackPresenter @Inject constructor(
        getFeedbackUseCase: GetFeedbackUseCase,
        sendFeedbackUseCase: SendFeedbackUseCase,
        getReceiptDetailsUseCase: GetReceiptDetailsUseCase
) : FeedbackBasePresenter(getFeedbackUseCase, sendFeedbackUseCase, getReceiptDetailsUseCase)
