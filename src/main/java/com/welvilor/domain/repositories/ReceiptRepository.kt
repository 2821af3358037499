/*
 * Declares a paged receipt listing and a details lookup for one receipt.
 */
package com.welvilor.domain.repositories

import com.welvilor.domain.api.request.receipt.ReceiptDetailsRequestModel
import com.welvilor.domain.entities.receipt.Receipt
import com.welvilor.domain.entities.receipt.ReceiptDetails
import io.github.calmenix.library.paging.util.Listing
import io.reactivex.Observable

interface ReceiptRepository {

    /**
     * Paging is driven by pageSize and returned as a Listing, unlike the Observable details call.
     */
    fun getReceipts(pageSize: Int): Listing<Receipt>

    fun getReceiptDetails(model: ReceiptDetailsRequestModel): Observable<ReceiptDetails>
}
