/*
 * Marks a single notification as viewed: the model wrapped in Params goes to the repository's
 * viewNotification, and the resulting Completable is returned as is.
 */
package com.welvilor.domain.usecases.notification

import com.welvilor.domain.api.request.notification.ViewDismissNotificationRequestModel
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.NotificationRepository
import com.welvilor.domain.usecases.base.AbsRxCompletableUseCase
import io.reactivex.Completable
import javax.inject.Inject

class ViewNotificationUseCase @Inject constructor(
    threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
    private val repository: NotificationRepository) :
    AbsRxCompletableUseCase<ViewNotificationUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Only this repository call differs from ViewNotificationListUseCase and
     * DismissNotificationUseCase; their params and wrapping are the same.
     */
    override fun createCompletable(params: Params): Completable {
        return repository.viewNotification(params.model)
    }

    /**
     * The private constructor means Params can be created only through createQuery.
     */
    class Params private constructor(val model: ViewDismissNotificationRequestModel) {
        companion object {
            fun createQuery(model: ViewDismissNotificationRequestModel): Params {
                return Params(model)
            }
        }
    }
}
