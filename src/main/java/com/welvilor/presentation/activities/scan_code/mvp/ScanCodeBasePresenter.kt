/*
 * Sends a reward-claim request for a scan-code screen and reports the outcome to the attached
 * view. The loading indicator goes on, the use case runs with the request model, and either
 * outcome hides the indicator before showing success or failure.
 */
package com.welvilor.presentation.activities.scan_code.mvp

import com.orhanobut.logger.Logger
import com.welvilor.domain.api.request.reward.MarkRewardAsRedeemRequestModel
import com.welvilor.domain.usecases.base.DefaultObserver
import com.welvilor.domain.usecases.reward.MarkRewardAsClaimedUseCase
import com.welvilor.presentation.R
import com.welvilor.presentation.base.Presenter

abstract class ScanCodeBasePresenter(private val markRewardAsClaimedUseCase: MarkRewardAsClaimedUseCase) : Presenter<ScanCodeView>() {
    override fun onDetachView() {
        super.onDetachView()
        // The use case is disposed on detach, together with the view it reports to.
        markRewardAsClaimedUseCase.dispose()
    }

    fun markRewardAsClaimed(model: MarkRewardAsRedeemRequestModel) {
        Logger.i("Marking reward as claimed")
        view?.setLoadingIndicator(true, R.string.prompt_claiming_reward)
        markRewardAsClaimedUseCase.execute(object : DefaultObserver<Void>() {
            // The observer is typed Void, so it receives no value and completion alone signals
            // that the claim succeeded.
            override fun onComplete() {
                super.onComplete()
                view?.setLoadingIndicator(false)
                view?.showClaimSuccess()
            }

            override fun onError(error: Throwable) {
                // Errors also clear the indicator first, so the loading state never outlives the
                // request.
                super.onError(error)
                view?.setLoadingIndicator(false)
                view?.showClaimFailed(error)
            }
        }, MarkRewardAsClaimedUseCase.Params.createQuery(model))
    }
}
