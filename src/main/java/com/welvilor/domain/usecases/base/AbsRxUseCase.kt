package com.welvilor.domain.usecases.base

import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The common part of the Rx use cases: the work runs on the thread executor, the result is
 * delivered on the post-execution thread, and dispose() cancels every execution still running.
 */
abstract class AbsRxUseCase(protected val threadExecutor: ThreadExecutor,
                            protected val postExecutionThread: PostExecutionThread) {

    private val disposables = CompositeDisposable()

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun dispose() {
        disposables.clear()
    }
}
