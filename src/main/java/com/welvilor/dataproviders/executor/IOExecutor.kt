package com.welvilor.dataproviders.executor

import com.welvilor.domain.executor.DiskIOExecutor

import java.util.concurrent.Executor
import java.util.concurrent.Executors

import javax.inject.Inject
import javax.inject.Singleton

@Singleton

class IOExecutor @Inject constructor() : DiskIOExecutor {
    /**
     * A single-thread executor is built once and reused on every read.
     */
    override val scheduler: Executor = Executors.newSingleThreadExecutor()

}
