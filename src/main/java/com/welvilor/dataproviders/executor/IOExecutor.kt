package com.welvilor.dataproviders.executor

import com.welvilor.domain.executor.DiskIOExecutor

import java.util.concurrent.Executor
import java.util.concurrent.Executors

import javax.inject.Inject
import javax.inject.Singleton

@Singleton

class IOExecutor @Inject constructor() : DiskIOExecutor {
    /**
     * This getter runs on every read, so each access builds a new single-thread executor instead
     * of reusing one.
     */
    override val scheduler: Executor
        get() = Executors.newSingleThreadExecutor()

}
