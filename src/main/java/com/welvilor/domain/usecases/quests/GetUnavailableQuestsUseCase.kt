/*
 * Fetches, as a Single, the list of quests that the repository reports as unavailable. It follows
 * the same shape as the available-quests case but calls a different repository method.
 */
package com.welvilor.domain.usecases.quests

import com.welvilor.domain.entities.quest.Quest
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.QuestRepository
import com.welvilor.domain.usecases.base.AbsRxSingleUseCase
import io.reactivex.Single
import javax.inject.Inject

class GetUnavailableQuestsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: QuestRepository
) : AbsRxSingleUseCase<List<Quest>, GetUnavailableQuestsUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    /**
     * Params is ignored, so the result depends only on the repository.
     */
    override fun createSingle(params: Params): Single<List<Quest>> {
        return repository.getUnavailableQuests()
    }

    /**
     * This Params is an empty holder, built only through createQuery.
     */
    class Params private constructor() {
        companion object {
            fun createQuery(): Params {
                return Params()
            }
        }
    }
}
