/*
 * Exposes the Android main-thread scheduler as the PostExecutionThread, so work observed on it
 * runs on the UI thread.
 */
package com.welvilor.dataproviders.executor

import com.welvilor.domain.executor.PostExecutionThread

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UIThread @Inject constructor() : PostExecutionThread {
  override val scheduler: Scheduler
    get() = AndroidSchedulers.mainThread()
}
