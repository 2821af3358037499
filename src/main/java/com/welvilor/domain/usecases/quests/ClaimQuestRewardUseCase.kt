/*
 * Claims a quest reward by handing the request model inside Params to the quest repository and
 * returning its stream unchanged.
 */
package com.welvilor.domain.usecases.quests

import com.welvilor.domain.api.request.quest.QuestClaimRewardRequestModel
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.QuestRepository
import com.welvilor.domain.usecases.base.AbsRxObservableUseCase
import io.reactivex.Observable
import javax.inject.Inject

class ClaimQuestRewardUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: QuestRepository
) : AbsRxObservableUseCase<Void, ClaimQuestRewardUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {
    /**
     * Void has no instances and RxJava 2 rejects null items, so this stream can only signal
     * completion or an error.
     */
    override fun createObservable(params: Params): Observable<Void> {
        return repository.claimQuestReward(params.model)
    }

    /**
     * The private constructor leaves createQuery as the only way to build Params.
     */
    class Params private constructor(val model: QuestClaimRewardRequestModel) {
        companion object {
            fun createQuery(model: QuestClaimRewardRequestModel): Params {
                return Params(model)
            }
        }
    }
}
