/*
 * Completable observer base that sends every error to an overridable onFailure, whose default
 * prints the stack trace, and leaves onComplete to subclasses.
 */
package com.welvilor.dataproviders.services.api.callbacks

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

abstract class CompletableObserverRetrofit : CompletableObserver {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onError(t: Throwable) {
        onFailure(t)
    }

    open fun onFailure(throwable: Throwable) {
        throwable.printStackTrace()
    }

}
