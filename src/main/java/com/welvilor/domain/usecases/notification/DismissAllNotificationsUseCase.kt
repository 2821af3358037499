/*
 * Dismisses every notification through one repository call that takes no arguments, and exposes it
 * as a Completable that signals only completion or an error.
 */
package com.welvilor.domain.usecases.notification

import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.NotificationRepository
import com.welvilor.domain.usecases.base.AbsRxCompletableUseCase
import io.reactivex.Completable
import javax.inject.Inject

class DismissAllNotificationsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
    private val repository: NotificationRepository) :
    AbsRxCompletableUseCase<DismissAllNotificationsUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * The params argument carries no data and is ignored here; it exists only to fill the base
     * class's type parameter.
     */
    override fun createCompletable(params: Params): Completable {
        return repository.dismissAllNotifications()
    }

    class Params private constructor() {
        companion object {
            fun createQuery(): Params {
                return Params()
            }
        }
    }
}
