/*
 * Claims a quest reward through the use case and shows a loading indicator with a prompt while the
 * request runs. On completion it hides the indicator, reports success and asks the view to reload
 * both the quest listing and the quest details. On error it hides the indicator and passes the
 * throwable to the view. The view is reached null-safely in each callback, and the use case is
 * disposed when the view detaches.
 */
package com.welvilor.presentation.activities.quest_details.mvp

import com.orhanobut.logger.Logger
import com.welvilor.domain.api.request.quest.QuestClaimRewardRequestModel
import com.welvilor.domain.usecases.base.DefaultObserver
import com.welvilor.domain.usecases.quests.ClaimQuestRewardUseCase
import com.welvilor.presentation.R
import com.welvilor.presentation.base.Presenter

abstract class QuestDetailsBasePresenter(private val claimQuestRewardUseCase: ClaimQuestRewardUseCase)
    : Presenter<QuestDetailsView>(){

    override fun onDetachView() {
        super.onDetachView()
        claimQuestRewardUseCase.dispose()
    }

    fun performClaimQuestReward(model: QuestClaimRewardRequestModel){
        Logger.i("Claiming quest reward: ${model.memberQuestId}")
        view?.setLoadingIndicator(true, R.string.prompt_quest_claiming_reward)
        // Typed Void because the claim yields no value; only onComplete signals success.
        claimQuestRewardUseCase.execute(object : DefaultObserver<Void>(){
            override fun onComplete() {
                super.onComplete()
                view?.setLoadingIndicator(false)
                view?.showSuccessClaimReward()
                view?.refreshQuestListing()
                view?.refreshQuestDetails()
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                view?.setLoadingIndicator(false)
                view?.showClaimRewardFailed(error)
            }
        }, ClaimQuestRewardUseCase.Params.createQuery(model))
    }

}
