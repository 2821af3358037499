/*
 * Exposes the repository's account-profile fetch as an observable use case of AccountProfile. The
 * base class receives both executors, and the repository call takes no arguments, so Params
 * carries nothing and only fills the base class's type parameter.
 */
package com.welvilor.domain.usecases.account

import com.welvilor.domain.entities.account.AccountProfile
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.AccountRepository
import com.welvilor.domain.usecases.base.AbsRxObservableUseCase
import io.reactivex.Observable
import javax.inject.Inject

class GetAccountProfileUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: AccountRepository
) : AbsRxObservableUseCase<AccountProfile, GetAccountProfileUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * The params argument is ignored and the repository stream is returned unchanged.
     */
    override fun createObservable(params: Params): Observable<AccountProfile> {
        return repository.getAccountProfile()
    }

    /**
     * Carries no data; createQuery is the only way to build it.
     */
    class Params private constructor() {
        companion object {
            fun createQuery() = Params()
        }
    }
}
