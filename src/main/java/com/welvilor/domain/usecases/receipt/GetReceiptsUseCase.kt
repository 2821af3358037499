/*
 * Returns a paged Listing of receipts straight from the receipt repository. It takes no base class
 * or threading objects.
 */
package com.welvilor.domain.usecases.receipt

import com.welvilor.domain.entities.receipt.Receipt
import com.welvilor.domain.repositories.ReceiptRepository
import io.github.calmenix.library.paging.util.Listing
import javax.inject.Inject

class GetReceiptsUseCase @Inject constructor(
    private val repository: ReceiptRepository
) {

    /**
     * pageSize is passed on unchanged.
     */
    fun getReceipts(pageSize: Int): Listing<Receipt> {
        return repository.getReceipts(pageSize)
    }
}
