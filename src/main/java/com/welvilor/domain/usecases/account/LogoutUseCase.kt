/*
 * Exposes the repository's logout as a Completable use case, which signals only completion or
 * error. Both executors go to AbsRxCompletableUseCase, and Params carries nothing because logout
 * takes no input.
 */
package com.welvilor.domain.usecases.account

import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.AccountRepository
import com.welvilor.domain.usecases.base.AbsRxCompletableUseCase
import io.reactivex.Completable
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: AccountRepository
) : AbsRxCompletableUseCase<LogoutUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * The params argument is ignored and the repository Completable is returned unchanged.
     */
    override fun createCompletable(params: Params): Completable {
        return repository.logout()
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
