/*
 * Extension helpers for RxJava Observable, Single, Maybe and Completable emitters that check
 * isDisposed before each signal, so a result that arrives after the subscriber has disposed is
 * dropped rather than delivered. The next and success variants also skip null values and emit
 * nothing for them.
 */
package com.welvilor.domain.usecases

import io.reactivex.CompletableEmitter
import io.reactivex.MaybeEmitter
import io.reactivex.ObservableEmitter
import io.reactivex.SingleEmitter

const val MAX_SIZE_PER_PAGING = 10

/**
 * Being inline, the block may return from the caller; isDisposed is checked once before the block,
 * not before each emit inside it.
 */
inline fun <T> ObservableEmitter<T>.isNotDisposed(method: () -> Unit) {
    if (!isDisposed) {
        method()
    }
}

/**
 * A null value is ignored and the stream stays open, so next(null) emits nothing.
 */
fun <T> ObservableEmitter<T>.next(value: T?) {
    value?.run {
        if (!isDisposed) {
            onNext(this)
        }
    }
}

fun <T> ObservableEmitter<T>.complete() {
    if (!isDisposed) {
        onComplete()
    }
}

fun <T> ObservableEmitter<T>.error(error: Throwable) {
    if (!isDisposed) {
        onError(error)
    }
}

inline fun <T> SingleEmitter<T>.isNotDisposed(method: () -> Unit) {
    if (!isDisposed) {
        method()
    }
}

/**
 * On null nothing is emitted, so the Single gets no terminal signal from this call.
 */
fun <T> SingleEmitter<T>.success(value: T?) {
    value?.run {
        if (!isDisposed) {
            onSuccess(this)
        }
    }
}

fun <T> SingleEmitter<T>.error(error: Throwable) {
    if (!isDisposed) {
        onError(error)
    }
}

inline fun <T> MaybeEmitter<T>.isNotDisposed(method: () -> Unit) {
    if (!isDisposed) {
        method()
    }
}

fun <T> MaybeEmitter<T>.success(value: T?) {
    value?.run {
        if (!isDisposed) {
            onSuccess(this)
        }
    }
}

fun <T> MaybeEmitter<T>.error(error: Throwable) {
    if (!isDisposed) {
        onError(error)
    }
}

inline fun CompletableEmitter.isNotDisposed(method: () -> Unit) {
    if (!isDisposed) {
        method()
    }
}

fun CompletableEmitter.complete() {
    if (!isDisposed) {
        onComplete()
    }
}

fun CompletableEmitter.error(error: Throwable) {
    if (!isDisposed) {
        onError(error)
    }
}
