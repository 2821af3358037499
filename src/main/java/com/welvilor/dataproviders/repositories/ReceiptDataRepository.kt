/*
 * Provides receipt listings from a Room table that is filled page by page from the remote source,
 * and also looks up receipt details directly from the remote source. getItems must run before
 * getFirstPageItemsFromApi, because getItems creates the boundary callback that
 * getFirstPageItemsFromApi refreshes. Pages delivered through that callback are written by
 * insertResultIntoDb. It numbers each receipt starting from the next stored index, so the stored
 * order follows the order of the responses.
 */
package com.welvilor.dataproviders.repositories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder

import com.welvilor.dataproviders.datasource.DataFactory
import com.welvilor.dataproviders.mapper.receipt.ReceiptDetailsMapper
import com.welvilor.dataproviders.mapper.receipt.ReceiptMapper
import com.welvilor.dataproviders.services.room.RoomService
import com.welvilor.domain.api.request.receipt.ReceiptDetailsRequestModel
import com.welvilor.domain.entities.receipt.Receipt
import com.welvilor.domain.entities.receipt.ReceiptDetails
import com.welvilor.domain.executor.DiskIOExecutor
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.repositories.ReceiptRepository

import io.github.calmenix.library.paging.local_remote.PagingRepository
import io.github.calmenix.library.paging.util.Listing
import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import org.jetbrains.anko.doAsync

@Singleton
class ReceiptDataRepository @Inject constructor(
    private val dataFactory: DataFactory,
    private val roomService: RoomService,
    private val receiptMapper: ReceiptMapper,
    private val receiptDetailsMapper: ReceiptDetailsMapper,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val diskIOExecutor: DiskIOExecutor
) : PagingRepository<Receipt>(), ReceiptRepository {

    /**
     * This is set on each getItems call, and reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var boundaryCallback: ReceiptBoundaryCallback

    override fun getReceipts(pageSize: Int): Listing<Receipt> = getItems(pageSize)

    override fun getReceiptDetails(model: ReceiptDetailsRequestModel): Observable<ReceiptDetails> =
        dataFactory.createReceiptDataSource()
            .getReceiptDetails(model, receiptDetailsMapper)

    override fun getFirstPageItemsFromApi() {
        boundaryCallback.refresh()
    }

    override fun getItems(pageSize: Int): Listing<Receipt> {
        // The count of receipts already stored is posted before any network response arrives.
        // postValue is used because this code runs on the disk I/O thread.
        diskIOExecutor.scheduler.execute {
            roomService.runInTransaction {
                totalItems.postValue(roomService.receiptDao().getReceiptCount())
            }
        }

        // Each call replaces the stored callback. The retry lambda and getFirstPageItemsFromApi
        // read the property when they run, so they act on the most recently created callback.
        boundaryCallback = ReceiptBoundaryCallback(
            ::insertResultIntoDb,
            roomService,
            { totalItems.postValue(it) },
            dataFactory,
            receiptMapper,
            threadExecutor,
            postExecutionThread,
            diskIOExecutor
        )

        val dataSourceFactory = roomService.receiptDao().findReceipts()
        // Room's data source factory supplies pages from the table, and the boundary callback
        // fetches from the remote source when the table has no more items to load.
        val builder = LivePagedListBuilder(dataSourceFactory, pageSize)
            .setBoundaryCallback(boundaryCallback)

        val refreshTrigger = MutableLiveData<Unit>()
        // Each post to refreshTrigger calls refresh(), and refreshState follows the LiveData that
        // refresh returns.
        val refreshState = Transformations.switchMap(refreshTrigger) {
            refresh()
        }

        return Listing(
            pagedList = builder.build(),
            networkState = boundaryCallback.networkState,
            refreshState = refreshState,
            totalItems = totalItems,
            refresh = { refreshTrigger.postValue(null) },
            retry = { boundaryCallback.helper.retryAllFailed() }
        )
    }

    /**
     * A null list is ignored, and a non-null list is written on a background thread through Anko's
     * doAsync.
     */
    override fun insertResultIntoDb(items: List<Receipt>?) {
        items?.let { data ->
            doAsync {
                roomService.runInTransaction {
                    // For example, if this returns 20 for a page of three receipts, they are
                    // stored with indexInResponse 20, 21 and 22.
                    val indexInResponse = roomService.receiptDao().getNextIndexInReceipt()
                    // mapIndexed sets the index on each existing receipt object and returns that
                    // same object, so no copies are made.
                    val validReceipts = data.mapIndexed { index, receipt ->
                        receipt.indexInResponse = index + indexInResponse
                        receipt
                    }
                    roomService.receiptDao().insertReceipts(validReceipts)
                }
            }
        }
    }
}
