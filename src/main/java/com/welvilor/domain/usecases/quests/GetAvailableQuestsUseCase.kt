/*
 * Fetches the list of available quests from the quest repository as a Single. The threading
 * objects are passed straight to the base class.
 */
package com.welvilor.domain.usecases.quests

import com.welvilor.domain.entities.quest.Quest
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.QuestRepository
import com.welvilor.domain.usecases.base.AbsRxSingleUseCase
import io.reactivex.Single
import javax.inject.Inject

class GetAvailableQuestsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: QuestRepository
) : AbsRxSingleUseCase<List<Quest>, GetAvailableQuestsUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    /**
     * The argument is ignored, so every call makes the same repository request.
     */
    override fun createSingle(params: Params): Single<List<Quest>> {
        return repository.getAvailableQuests()
    }

    /**
     * This is an empty parameter holder, needed only as the base class's type argument and built
     * only through createQuery.
     */
    class Params private constructor() {
        companion object {
            fun createQuery(): Params {
                return Params()
            }
        }
    }
}
