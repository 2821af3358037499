/*
 * Fetches one badge's details. createObservable hands the request model straight to the badge
 * repository, and the base class's execute subscribes on the background scheduler, delivers on the
 * post-execution scheduler and keeps the subscription for dispose. Params has a private
 * constructor, so callers build it through createQuery.
 */
package com.welvilor.domain.usecases.badge

import com.welvilor.domain.api.request.badge.BadgeDetailsRequestModel
import com.welvilor.domain.entities.badge.BadgeDetails
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.BadgeRepository
import com.welvilor.domain.usecases.base.AbsRxObservableUseCase
import io.reactivex.Observable
import javax.inject.Inject

class GetBadgeDetailsUseCase @Inject constructor(
    executor: ThreadExecutor,
    thread: PostExecutionThread,
    private val repository: BadgeRepository
) : AbsRxObservableUseCase<BadgeDetails, GetBadgeDetailsUseCase.Params>(executor, thread) {

    override fun createObservable(params: Params): Observable<BadgeDetails> {
        return repository.getBadgeDetails(params.model)
    }

    class Params private constructor(val model: BadgeDetailsRequestModel) {
        companion object {
            fun createQuery(model: BadgeDetailsRequestModel) = Params(model)
        }
    }
}
