/*
 * Stores a member's preferences by passing the request model held in Params straight to the member
 * repository and returning its stream, while the two executors are only handed on to the base
 * class.
 */
package com.welvilor.domain.usecases.member

import com.welvilor.domain.api.request.member.UserPreferencesRequestModel
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.MemberRepository
import com.welvilor.domain.usecases.base.AbsRxObservableUseCase
import io.reactivex.Observable
import javax.inject.Inject

class StoreUserPreferencesUseCase @Inject constructor(
    threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
    private val repository: MemberRepository) :
    AbsRxObservableUseCase<Void, StoreUserPreferencesUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * With the type Void, the stream cannot carry an item, because RxJava 2 forbids nulls, so
     * subscribers only see completion or an error.
     */
    override fun createObservable(params: Params): Observable<Void> {
        return repository.storeUserPreferences(params.model)
    }

    class Params private constructor(val model: UserPreferencesRequestModel) {
        companion object {
            fun createQuery(model: UserPreferencesRequestModel): Params {
                return Params(model)
            }
        }
    }
}
