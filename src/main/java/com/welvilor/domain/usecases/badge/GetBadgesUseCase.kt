/*
 * Fetches the whole badge list from the repository; the request takes no input, and threading and
 * disposal come from the base class's execute.
 */
package com.welvilor.domain.usecases.badge

import com.welvilor.domain.entities.badge.Badges
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.BadgeRepository
import com.welvilor.domain.usecases.base.AbsRxObservableUseCase
import io.reactivex.Observable
import javax.inject.Inject

class GetBadgesUseCase @Inject constructor(
    executor: ThreadExecutor,
    thread: PostExecutionThread,
    private val repository: BadgeRepository
) : AbsRxObservableUseCase<List<Badges>, GetBadgesUseCase.Params>(executor, thread) {

    override fun createObservable(params: Params): Observable<List<Badges>> {
        return repository.getBadges().map { it }
    }

    /**
     * Holds no values and exists only to fill the base class's Params type; createQuery is its one
     * way in.
     */
    class Params private constructor() {
        companion object {
            fun createQuery() = Params()
        }
    }
}
