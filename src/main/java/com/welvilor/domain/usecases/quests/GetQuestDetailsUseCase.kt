/*
 * Loads details for one quest. The caller wraps a request model in Params through createQuery.
 * createObservable then passes that model to the quest repository and returns its Observable of
 * QuestDetails as is.
 */
package com.welvilor.domain.usecases.quests

import com.welvilor.domain.api.request.quest.QuestDetailsRequestModel
import com.welvilor.domain.entities.quest.QuestDetails
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.QuestRepository
import com.welvilor.domain.usecases.base.AbsRxObservableUseCase
import io.reactivex.Observable
import javax.inject.Inject

class GetQuestDetailsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: QuestRepository
) : AbsRxObservableUseCase<QuestDetails, GetQuestDetailsUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    /**
     * Nothing is mapped or checked here. What the model must hold and how errors surface are up to
     * the repository.
     */
    override fun createObservable(params: Params): Observable<QuestDetails> {
        return repository.getQuestsDetails(params.model)
    }

    /**
     * The private constructor forces creation through createQuery.
     */
    class Params private constructor(val model: QuestDetailsRequestModel) {
        companion object {
            fun createQuery(model: QuestDetailsRequestModel): Params {
                return Params(model)
            }
        }
    }
}
