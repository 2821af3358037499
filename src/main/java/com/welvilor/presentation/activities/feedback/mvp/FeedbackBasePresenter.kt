/*
 * Drives the feedback screen through three use cases: it loads the feedback questions, loads a
 * receipt to show a summary of it, and submits the answers. Each call shows a loading prompt
 * before executing. Its success or error callback hides that prompt before updating the view. All
 * three use cases serve one view and are disposed together on detach.
 */
package com.welvilor.presentation.activities.feedback.mvp

import com.orhanobut.logger.Logger
import com.welvilor.domain.api.request.member.feedback.GetFeedbackRequestModel
import com.welvilor.domain.api.request.member.feedback.SendFeedbackRequestModel
import com.welvilor.domain.api.request.receipt.ReceiptDetailsRequestModel
import com.welvilor.domain.entities.member.Feedback
import com.welvilor.domain.entities.receipt.ReceiptDetails
import com.welvilor.domain.entities.receipt.ReceiptDetailsSummary
import com.welvilor.domain.usecases.base.DefaultObserver
import com.welvilor.domain.usecases.base.DefaultSingleObserver
import com.welvilor.domain.usecases.member.GetFeedbackUseCase
import com.welvilor.domain.usecases.member.SendFeedbackUseCase
import com.welvilor.domain.usecases.receipt.GetReceiptDetailsUseCase
import com.welvilor.presentation.R
import com.welvilor.presentation.base.Presenter

abstract class FeedbackBasePresenter(
        private val getFeedbackUseCase: GetFeedbackUseCase,
        private val sendFeedbackUseCase: SendFeedbackUseCase,
        private val getReceiptDetailsUseCase: GetReceiptDetailsUseCase
) : Presenter<FeedbackView>() {

    /**
     * All three use cases are disposed, whichever of them actually ran.
     */
    override fun onDetachView() {
        super.onDetachView()
        getFeedbackUseCase.dispose()
        sendFeedbackUseCase.dispose()
        getReceiptDetailsUseCase.dispose()
    }

    /**
     * Single-value load: onSuccess fires once with the Feedback, which is handed to the view to
     * populate.
     */
    fun fetchFeedback(model: GetFeedbackRequestModel) {
        Logger.i("Fetching feedback questions")
        view?.setLoadingIndicator(true, R.string.prompt_fetching_feedback_questions)
        getFeedbackUseCase.execute(object : DefaultSingleObserver<Feedback>() {
            override fun onSuccess(value: Feedback) {
                super.onSuccess(value)
                view?.setLoadingIndicator(false)
                view?.populateFeedback(value)
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                view?.setLoadingIndicator(false)
                view?.showGetFeedbackFailed(error)
            }
        }, GetFeedbackUseCase.Params.createQuery(model))
    }

    /**
     * This load shares the loading indicator with fetchFeedback; if both run at once, whichever
     * finishes first hides it.
     */
    fun fetchReceiptDetails(model: ReceiptDetailsRequestModel) {
        Logger.i("Fetching receipt details")
        view?.setLoadingIndicator(true, R.string.prompt_fetching_receipt_details)
        getReceiptDetailsUseCase.execute(object : DefaultObserver<ReceiptDetails>() {
            // The use case is an observable stream, so each emitted ReceiptDetails rebuilds the
            // summary. Only the receipt number, branch code and name, total amount and creation
            // date are carried into it.
            override fun onNext(value: ReceiptDetails) {
                super.onNext(value)
                view?.setLoadingIndicator(false)
                view?.populateReceiptDetailsSummary(ReceiptDetailsSummary(value.receiptNo, value.branchCode, value.branchName, value.totalAmount, value.createdDate))
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                view?.setLoadingIndicator(false)
                view?.showGetReceiptDetailsFailed(error)
            }
        }, GetReceiptDetailsUseCase.Params.createQuery(model))
    }

    /**
     * Completion-only call: success arrives as onComplete with no returned value.
     */
    fun submitFeedback(model: SendFeedbackRequestModel) {
        Logger.i("Submitting feedback")
        view?.setLoadingIndicator(true, R.string.prompt_sending_feedback)
        sendFeedbackUseCase.execute(object : DefaultObserver<Void>() {
            override fun onComplete() {
                super.onComplete()
                view?.setLoadingIndicator(false)
                view?.showSubmitSuccess()
                view?.finishFeedbackActivity()
            }

            // Unlike a failed load, a failed submit also closes the activity after showing the
            // error, so the screen ends on either outcome.
            override fun onError(error: Throwable) {
                super.onError(error)
                view?.setLoadingIndicator(false)
                view?.showSubmitFailed(error)
                view?.finishFeedbackActivity()
            }
        }, SendFeedbackUseCase.Params.createQuery(model))
    }
}
