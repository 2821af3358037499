/*
 * Submits a reward code. It shows a loading prompt, runs the submit use case with a query built
 * from the model, and then hides the indicator. On completion it reports success to the view, and
 * on error it reports the failure. Detaching the view disposes the use case, ending any pending
 * submission.
 */
package com.welvilor.presentation.activities.reward_code.mvp

import com.orhanobut.logger.Logger
import com.welvilor.domain.api.request.reward.RewardCodeRequestModel
import com.welvilor.domain.usecases.base.DefaultObserver
import com.welvilor.domain.usecases.member.SubmitRewardCodeUseCase
import com.welvilor.presentation.R
import com.welvilor.presentation.base.Presenter

abstract class RewardCodeBasePresenter(
    private val submitRewardCodeUseCase: SubmitRewardCodeUseCase
): Presenter<RewardCodeView>() {

    override fun onDetachView() {
        super.onDetachView()
        submitRewardCodeUseCase.dispose()
    }

    /**
     * Submits the reward code
     * @param model The reward code request model
     */
    fun submitRewardCode(model: RewardCodeRequestModel) {
        Logger.i("Submitting reward code")

        view?.setLoadingIndicator(true, R.string.prompt_submitting_reward_code)

        submitRewardCodeUseCase.execute(
                object : DefaultObserver<Void>() {
                    override fun onComplete() {
                        super.onComplete()
                        view?.setLoadingIndicator(false)
                        view?.showRedeemSuccess()

                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)

                        view?.setLoadingIndicator(false)
                        view?.showRedeemFailed(throwable = error)
                    }
                },
                SubmitRewardCodeUseCase.Params.createQuery(model)
        )
    }

}
