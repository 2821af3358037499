/*
 * Fetches pages of receipts from the remote receipt data source and passes them to the paging
 * library's boundary callback. Both loads make the request on the thread executor's scheduler and
 * observe the result on the post-execution scheduler. They then move to the disk I/O scheduler to
 * update hasNext and call success inside a Room transaction. Only the initial load also reports
 * the total element count and empties the receipt table before calling success.
 */
package com.welvilor.dataproviders.repositories

import com.welvilor.dataproviders.datasource.DataFactory
import com.welvilor.dataproviders.mapper.receipt.ReceiptMapper
import com.welvilor.dataproviders.services.room.RoomService
import com.welvilor.domain.api.request.PagingRequestModel
import com.welvilor.domain.entities.receipt.Receipt
import com.welvilor.domain.executor.DiskIOExecutor
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor

import io.github.calmenix.library.paging.local_remote.BoundaryCallback

/**
 * handleResponse and the disk I/O scheduler are passed straight to the base class, and totalItems
 * receives the server's total element count on every initial load.
 */
internal class ReceiptBoundaryCallback(
    handleResponse: (List<Receipt>) -> Unit,
    private val roomService: RoomService,
    private val totalItems: (Long) -> Unit,
    private val dataFactory: DataFactory,
    private val receiptMapper: ReceiptMapper,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val diskIOExecutor: DiskIOExecutor
) : BoundaryCallback<Receipt>(handleResponse, diskIOExecutor.scheduler) {

    override fun loadInitial(page: Int, success: (List<Receipt>) -> Unit, failed: (String) -> Unit) {
        dataFactory.createReceiptDataSource()
            .getReceipts(PagingRequestModel(page), receiptMapper)
            .subscribeOn(threadExecutor.scheduler)
            .observeOn(postExecutionThread.scheduler)
            .subscribe({
                val receipts = it.itemList

                // The result is observed on the post-execution scheduler, so the database work is
                // sent back to the disk I/O scheduler instead of running there.
                diskIOExecutor.scheduler.execute {
                    totalItems.invoke(it.totalOfElements)
                    hasNext = it.hasNext
                    // Clearing the table before success is called makes a first-page load replace
                    // the stored receipts rather than add to them.
                    roomService.runInTransaction {
                        // Remove all receipts
                        roomService.receiptDao().deleteReceiptTable()
                        success.invoke(receipts)
                    }
                }
            }, {
                // Errors reach the caller only as the throwable's localized message text.
                failed.invoke(it.localizedMessage)
            })
    }

    override fun loadAfter(page: Int, success: (List<Receipt>) -> Unit, failed: (String) -> Unit) {
        dataFactory.createReceiptDataSource()
            .getReceipts(PagingRequestModel(page), receiptMapper)
            .subscribeOn(threadExecutor.scheduler)
            .observeOn(postExecutionThread.scheduler)
            .subscribe({
                val receipts = it.itemList

                diskIOExecutor.scheduler.execute {
                    // Unlike loadInitial, no total is reported and the table is left as it is.
                    hasNext = it.hasNext
                    roomService.runInTransaction {
                        success.invoke(receipts)
                    }
                }
            }, {
                failed.invoke(it.localizedMessage)
            })
    }
}
