/*
 * Fetches the featured badges for a request model as a mutable list. createObservable only
 * forwards the model to the repository; execute in the base class adds the background and delivery
 * schedulers and records the subscription so dispose can stop it. Params is built only through
 * createQuery.
 */
package com.welvilor.domain.usecases.badge

import com.welvilor.domain.api.request.badge.FeaturedBadgesRequestModel
import com.welvilor.domain.entities.badge.Badges
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.BadgeRepository
import com.welvilor.domain.usecases.base.AbsRxObservableUseCase
import io.reactivex.Observable
import javax.inject.Inject

class GetFeaturedBadgesUseCase @Inject constructor(
    executor: ThreadExecutor,
    thread: PostExecutionThread,
    private val repository: BadgeRepository
) : AbsRxObservableUseCase<MutableList<Badges>, GetFeaturedBadgesUseCase.Params>(executor, thread) {

    override fun createObservable(params: Params): Observable<MutableList<Badges>> {
        return repository.getFeaturedBadges(params.model)
    }

    class Params private constructor(val model: FeaturedBadgesRequestModel) {
        companion object {
            fun createQuery(model: FeaturedBadgesRequestModel) = Params(model)
        }
    }
}
