/*
 * Runs the redeem-reward screen's two requests: loading the branches where a reward can be
 * redeemed and redeeming it. Each public method shows a loading prompt on the view, runs its use
 * case with a query built from the request model, then hides the indicator in both the success and
 * error callbacks before passing on the result or error. This means no finished request leaves the
 * screen stuck loading. Every view call is null-safe, so these callbacks skip the view if none is
 * attached. Detaching disposes both use cases.
 */
package com.welvilor.presentation.activities.redeem_reward.mvp

import com.orhanobut.logger.Logger
import com.welvilor.domain.api.request.reward.AvailableBranchRequestModel
import com.welvilor.domain.api.request.reward.RedeemRewardRequestModel
import com.welvilor.domain.entities.reward.AvailableBranch
import com.welvilor.domain.usecases.base.DefaultSingleObserver
import com.welvilor.domain.usecases.reward.GetAvailableBranchesUseCase
import com.welvilor.domain.usecases.reward.RedeemRewardUseCase
import com.welvilor.presentation.R
import com.welvilor.presentation.base.Presenter

abstract class RedeemRewardBasePresenter(
    private val getAvailableBranchesUseCase: GetAvailableBranchesUseCase,
    private val redeemRewardUseCase: RedeemRewardUseCase
) : Presenter<RedeemRewardView>() {

    override fun onDetachView() {
        super.onDetachView()
        // Both use cases are disposed on every detach, so a view that attaches again starts with
        // no pending requests.
        getAvailableBranchesUseCase.dispose()
        redeemRewardUseCase.dispose()
    }

    /**
     * Fetch available branches. All available branches supplied by the service will be presented,
     * or the fully redeemed message when there are none
     * @param model The AvailableBranchRequestModel
     */
    fun fetchAvailableBranches(model: AvailableBranchRequestModel) {
        Logger.i("Fetching available branches")

        view?.setLoadingIndicator(true, R.string.prompt_fetching_available_branches)

        getAvailableBranchesUseCase.execute(
            object : DefaultSingleObserver<List<AvailableBranch>>() {
                override fun onSuccess(value: List<AvailableBranch>) {
                    super.onSuccess(value)
                    view?.setLoadingIndicator(false)
                    // An empty list is not shown as an empty branch list. It is reported as the
                    // fully redeemed state instead.
                    if (value.isNotEmpty()) {
                        view?.populateAvailableBranches(availableBranches = value)
                    } else {
                        view?.showFullyRedeemedMessage()
                    }
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    view?.setLoadingIndicator(false)
                    view?.showAvailableBranchesFailed(throwable = error)
                }
            },
            GetAvailableBranchesUseCase.Params.createQuery(model)
        )
    }

    /**
     * Redeem reward.
     * @param model The RedeemRewardRequestModel
     */
    fun redeemReward(model: RedeemRewardRequestModel) {
        Logger.i("Redeeming reward")

        view?.setLoadingIndicator(true, R.string.prompt_redeeming_reward)

        redeemRewardUseCase.execute(
            object : DefaultSingleObserver<String>() {
                override fun onSuccess(value: String) {
                    super.onSuccess(value)
                    view?.setLoadingIndicator(false)
                    // The single String the use case emits is treated as the redemption id and
                    // handed to the view.
                    view?.showRedeemSuccess(redemptionId = value)
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    view?.setLoadingIndicator(false)
                    view?.showRedeemFailed(throwable = error)
                }
            },
            RedeemRewardUseCase.Params.createQuery(model)
        )
    }

}
