/*
 * Loads the member entry list as a Single of List<SpicyMemberEntry> from
 * SpicyChallengeRepository.spicyMemberEntryList, keyed by the game hash id model held in Params.
 * Nothing is filtered or sorted here, and an empty list or an error is passed on as the repository
 * produces it. Params has a private constructor, so createQuery is its only factory.
 */
package com.welvilor.domain.usecases.spicy_challenge

import com.welvilor.domain.api.request.spicy_challenge.SpicyGameHashIdRequestModel
import com.welvilor.domain.entities.spicy_challenge.SpicyMemberEntry
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.SpicyChallengeRepository
import com.welvilor.domain.usecases.base.AbsRxSingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetMemberEntryListUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: SpicyChallengeRepository
) :
    AbsRxSingleUseCase<List<SpicyMemberEntry>, GetMemberEntryListUseCase.Params>(threadExecutor, postExecutionThread) {

    internal override fun createSingle(params: Params): Single<List<SpicyMemberEntry>> {
        return repository.spicyMemberEntryList(params.model)
    }

    class Params private constructor(val model: SpicyGameHashIdRequestModel) {
        companion object {
            fun createQuery(model: SpicyGameHashIdRequestModel): Params {
                return Params(model)
            }
        }
    }
}
