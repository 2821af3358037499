/*
 * Loads details for one receipt. A request model, wrapped in Params via createQuery, is handed by
 * createObservable to the receipt repository. Its Observable of ReceiptDetails is returned
 * unchanged, and the threading objects go to the base class.
 */
package com.welvilor.domain.usecases.receipt

import com.welvilor.domain.api.request.receipt.ReceiptDetailsRequestModel
import com.welvilor.domain.entities.receipt.ReceiptDetails
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.ReceiptRepository
import com.welvilor.domain.usecases.base.AbsRxObservableUseCase
import io.reactivex.Observable
import javax.inject.Inject

class GetReceiptDetailsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val repository: ReceiptRepository
) : AbsRxObservableUseCase<ReceiptDetails, GetReceiptDetailsUseCase.Params>(
    threadExecutor, postExecutionThread
) {
    /**
     * Nothing is filtered or mapped here; items and errors come straight from the repository.
     */
    override fun createObservable(params: Params): Observable<ReceiptDetails> {
        return repository.getReceiptDetails(params.model)
    }

    /**
     * The private constructor makes createQuery the only factory.
     */
    class Params private constructor(val model: ReceiptDetailsRequestModel) {
        companion object {
            fun createQuery(model: ReceiptDetailsRequestModel): Params {
                return Params(model)
            }
        }
    }
}
