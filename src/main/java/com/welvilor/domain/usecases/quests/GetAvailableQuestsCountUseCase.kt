/*
 * Fetches the number of available quests as a Single from the quest repository. The executor and
 * post-execution thread are passed unchanged to the base class.
 */
package com.welvilor.domain.usecases.quests

import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.QuestRepository
import com.welvilor.domain.usecases.base.AbsRxSingleUseCase
import io.reactivex.Single
import javax.inject.Inject

class GetAvailableQuestsCountUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: QuestRepository
) : AbsRxSingleUseCase<Int, GetAvailableQuestsCountUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    /**
     * Params is unused here, so the count depends only on the repository.
     */
    override fun createSingle(params: Params): Single<Int> {
        return repository.getAvailableQuestsCount()
    }

    /**
     * This Params is empty. It exists only as the base class's type argument, and createQuery is
     * the only way to build it.
     */
    class Params private constructor() {
        companion object {
            fun createQuery(): Params {
                return Params()
            }
        }
    }
}
