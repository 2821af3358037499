/*
 * Sets out the receipt operations that the data layer offers. The list is returned as a Single
 * carrying paging info, and the details come as an Observable, which may emit more than once. In
 * both, the caller supplies the mapper that turns responses into domain entities.
 */
package com.welvilor.dataproviders.datasource.receipt

import com.welvilor.dataproviders.mapper.receipt.ReceiptDetailsMapper
import com.welvilor.dataproviders.mapper.receipt.ReceiptMapper
import com.welvilor.domain.api.request.PagingRequestModel
import com.welvilor.domain.api.request.receipt.ReceiptDetailsRequestModel
import com.welvilor.domain.entities.receipt.Receipt
import com.welvilor.domain.entities.receipt.ReceiptDetails
import com.welvilor.domain.util.DataSourceListModel
import io.reactivex.Observable
import io.reactivex.Single

interface ReceiptDataStore {
    fun getReceipts(model: PagingRequestModel, receiptMapper: ReceiptMapper): Single<DataSourceListModel<Receipt>>

    fun getReceiptDetails(model: ReceiptDetailsRequestModel, mapper: ReceiptDetailsMapper): Observable<ReceiptDetails>
}
