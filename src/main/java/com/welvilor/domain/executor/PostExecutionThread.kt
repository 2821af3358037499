package com.welvilor.domain.executor

import io.reactivex.Scheduler

/** Where a use case delivers its result (the UI thread). */
interface PostExecutionThread {
    val scheduler: Scheduler
}
