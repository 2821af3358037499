/*
 * Base for use cases that yield exactly one value or an error; subclasses supply createSingle.
 */
package com.welvilor.domain.usecases.base

import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import io.reactivex.Single

abstract class AbsRxSingleUseCase<T, Params>(threadExecutor: ThreadExecutor,
                                             postExecutionThread: PostExecutionThread)
    : AbsRxUseCase(threadExecutor, postExecutionThread) {

    internal abstract fun createSingle(params: Params): Single<T>

    fun execute(observer: DefaultSingleObserver<T>, params: Params) {
        // The work is subscribed on the background scheduler, the onSuccess or onError callback
        // arrives on the post-execution scheduler, and dispose() can cancel it.
        addDisposable(createSingle(params)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .subscribeWith(observer))
    }
}
