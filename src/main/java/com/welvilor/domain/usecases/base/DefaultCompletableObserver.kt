package com.welvilor.domain.usecases.base

import io.reactivex.observers.DisposableCompletableObserver

/** A completable observer that does nothing unless its subclass says so. */
open class DefaultCompletableObserver : DisposableCompletableObserver() {
    override fun onComplete() {}
    override fun onError(exception: Throwable) {}
}
