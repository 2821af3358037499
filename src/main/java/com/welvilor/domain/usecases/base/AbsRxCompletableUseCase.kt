/*
 * Base for use cases whose work ends in completion or an error with no value; subclasses supply
 * createCompletable.
 */
package com.welvilor.domain.usecases.base

import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import io.reactivex.Completable

abstract class AbsRxCompletableUseCase<Params>(threadExecutor: ThreadExecutor,
                                               postExecutionThread: PostExecutionThread)
    : AbsRxUseCase(threadExecutor, postExecutionThread) {

    internal abstract fun createCompletable(params: Params): Completable

    fun execute(observer: DefaultCompletableObserver, params: Params) {
        // The work runs on the background scheduler and the observer's callbacks run on the
        // post-execution one; the kept disposable lets dispose() cancel it.
        addDisposable(createCompletable(params)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .subscribeWith(observer))
    }
}
