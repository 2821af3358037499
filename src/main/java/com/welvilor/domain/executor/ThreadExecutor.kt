package com.welvilor.domain.executor

import io.reactivex.Scheduler

/** Where a use case does its work (a background scheduler). */
interface ThreadExecutor {
    val scheduler: Scheduler
}
