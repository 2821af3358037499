/*
 * Dismisses a single notification by passing the request model held in Params to the notification
 * repository. The same model type also drives the two use cases that mark notifications as viewed.
 */
package com.welvilor.domain.usecases.notification

import com.welvilor.domain.api.request.notification.ViewDismissNotificationRequestModel
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.NotificationRepository
import com.welvilor.domain.usecases.base.AbsRxCompletableUseCase
import io.reactivex.Completable
import javax.inject.Inject

class DismissNotificationUseCase @Inject constructor(
    threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
    private val repository: NotificationRepository) :
    AbsRxCompletableUseCase<DismissNotificationUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * The repository's Completable is returned without extra operators, so its errors reach the
     * subscriber unchanged.
     */
    override fun createCompletable(params: Params): Completable {
        return repository.dismissNotification(params.model)
    }

    class Params private constructor(val model: ViewDismissNotificationRequestModel) {
        companion object {
            fun createQuery(model: ViewDismissNotificationRequestModel): Params {
                return Params(model)
            }
        }
    }
}
