/*
 * Reads the notification count from the repository as a Single of Int, which emits exactly one
 * value or an error.
 */
package com.welvilor.domain.usecases.notification

import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.NotificationRepository
import com.welvilor.domain.usecases.base.AbsRxSingleUseCase
import io.reactivex.Single
import javax.inject.Inject

class GetNotificationCountUseCase @Inject constructor(
    threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
    private val repository: NotificationRepository) :
    AbsRxSingleUseCase<Int, GetNotificationCountUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun createSingle(params: Params): Single<Int> {
        return repository.getNotificationCount()
    }

    /**
     * Params has no fields; createQuery keeps construction the same as in the other use cases.
     */
    class Params private constructor() {
        companion object {
            fun createQuery(): Params {
                return Params()
            }
        }
    }
}
