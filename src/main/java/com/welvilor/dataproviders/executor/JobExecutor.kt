/*
 * Supplies RxJava's shared io scheduler through the ThreadExecutor interface, and the getter reads
 * it again on every access.
 */
package com.welvilor.dataproviders.executor

import com.welvilor.domain.executor.ThreadExecutor

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class JobExecutor @Inject constructor() : ThreadExecutor {
  override val scheduler: Scheduler
    get() = Schedulers.io()
}
