package com.welvilor.domain.usecases.base

import io.reactivex.observers.DisposableSingleObserver

/** A single observer that does nothing unless its subclass says so. */
open class DefaultSingleObserver<T> : DisposableSingleObserver<T>() {
    override fun onSuccess(value: T) {}
    override fun onError(exception: Throwable) {}
}
