package com.welvilor.domain.usecases.base

import io.reactivex.observers.DisposableObserver

/** An observer that does nothing unless its subclass says so. */
open class DefaultObserver<T> : DisposableObserver<T>() {
    override fun onNext(value: T) {}
    override fun onError(exception: Throwable) {}
    override fun onComplete() {}
}
