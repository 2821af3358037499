/*
 * Base for use cases that emit a stream of values; subclasses supply createObservable and callers
 * run it through execute.
 */
package com.welvilor.domain.usecases.base

import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import io.reactivex.Observable

abstract class AbsRxObservableUseCase<T, Params>(threadExecutor: ThreadExecutor,
                                                 postExecutionThread: PostExecutionThread)
    : AbsRxUseCase(threadExecutor, postExecutionThread) {

    internal abstract fun createObservable(params: Params): Observable<T>

    fun execute(observer: DefaultObserver<T>, params: Params) {
        // Each call subscribes anew, so two calls run the work twice and both subscriptions stay
        // tracked until dispose().
        addDisposable(createObservable(params)
                .subscribeOn(threadExecutor.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .subscribeWith(observer))
    }
}
