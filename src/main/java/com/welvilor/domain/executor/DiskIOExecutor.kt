package com.welvilor.domain.executor

import java.util.concurrent.Executor

/** Where database writes run. */
interface DiskIOExecutor {
    val scheduler: Executor
}
