/*
 * Marks the notification list as viewed by handing the request model from Params to the
 * repository's viewNotificationList call. It shares its model type with the single-view and
 * dismiss use cases, so one model instance can be built for any of them.
 */
package com.welvilor.domain.usecases.notification

import com.welvilor.domain.api.request.notification.ViewDismissNotificationRequestModel
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.NotificationRepository
import com.welvilor.domain.usecases.base.AbsRxCompletableUseCase
import io.reactivex.Completable
import javax.inject.Inject

class ViewNotificationListUseCase @Inject constructor(
    threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
    private val repository: NotificationRepository) :
    AbsRxCompletableUseCase<ViewNotificationListUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun createCompletable(params: Params): Completable {
        return repository.viewNotificationList(params.model)
    }

    /**
     * Params holds the model exactly as given, and createQuery does not check it before the
     * repository receives it.
     */
    class Params private constructor(val model: ViewDismissNotificationRequestModel) {
        companion object {
            fun createQuery(model: ViewDismissNotificationRequestModel): Params {
                return Params(model)
            }
        }
    }
}
