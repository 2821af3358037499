/*
 * Supplies the Instagram feed stream for the base Observable use case by handing the request model
 * held in Params straight to SocialMediaRepository.getInstagramFeed. The two executors go only to
 * the base class. This class keeps no state and does no mapping, so every emission, error and
 * completion comes unchanged from the repository's Observable.
 */
package com.welvilor.domain.usecases.social_media

import com.welvilor.domain.api.request.social_media.InstagramFeedRequestModel
import com.welvilor.domain.entities.social_media.InstagramFeed
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.SocialMediaRepository
import com.welvilor.domain.usecases.base.AbsRxObservableUseCase

import io.reactivex.Observable

import javax.inject.Inject

class GetInstagramFeedUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: SocialMediaRepository
) :
    AbsRxObservableUseCase<InstagramFeed, GetInstagramFeedUseCase.Params>(
        threadExecutor,
        postExecutionThread
    ) {

    internal override fun createObservable(params: Params): Observable<InstagramFeed> {
        return repository.getInstagramFeed(params.model)
    }

    /**
     * The private constructor leaves createQuery as the only way to build Params.
     */
    class Params private constructor(
        val model: InstagramFeedRequestModel
    ) {
        companion object {
            fun createQuery(
                model: InstagramFeedRequestModel
            ): Params {
                return Params(model)
            }
        }
    }
}
