/*
 * Loads receipt lists and receipt details, turning API responses into domain models through the
 * mappers passed in and caching fetched details in the Room database. getReceipts wraps one paged
 * API call in a Single. getReceiptDetails reads the remote source and then the database when the
 * device is online, or only the database when it is offline. Each remote call is subscribed on the
 * executor's scheduler and observed on the post-execution scheduler.
 */
package com.welvilor.dataproviders.datasource.receipt

import android.app.Application
import com.orhanobut.logger.Logger
import com.welvilor.dataproviders.mapper.receipt.ReceiptDetailsMapper
import com.welvilor.dataproviders.mapper.receipt.ReceiptMapper
import com.welvilor.dataproviders.models.receipt_details.ReceiptDetailsResponseModel
import com.welvilor.dataproviders.models.receipts.ReceiptResponseModel
import com.welvilor.dataproviders.services.api.PaginationResponseModel
import com.welvilor.dataproviders.services.api.WelvilorApiService
import com.welvilor.dataproviders.services.api.callbacks.PaginationObserverRetrofit
import com.welvilor.dataproviders.services.api.callbacks.SingleObserverRetrofit
import com.welvilor.dataproviders.services.room.RoomService
import com.welvilor.dataproviders.util.NULL_RESPONSE_DATA_ERROR_EXCEPTION
import com.welvilor.domain.api.request.PagingRequestModel
import com.welvilor.domain.api.request.receipt.ReceiptDetailsRequestModel
import com.welvilor.domain.entities.receipt.Receipt
import com.welvilor.domain.entities.receipt.ReceiptDetails
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.usecases.error
import com.welvilor.domain.usecases.next
import com.welvilor.domain.usecases.success
import com.welvilor.domain.util.DataSourceListModel
import io.github.calmenix.library.kotlin.isConnectedToInternet
import io.reactivex.Observable
import io.reactivex.Single
import org.jetbrains.anko.doAsync
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Kept as one injected instance, which holds no mutable state of its own, only its injected
 * services.
 */
@Singleton
class ReceiptDataSource @Inject constructor(private val application: Application,
                                            private val welvilorApi: WelvilorApiService,
                                            private val roomService: RoomService,
                                            private val threadExecutor: ThreadExecutor,
                                            private val postExecutionThread: PostExecutionThread) : ReceiptDataStore {

    override fun getReceipts(model: PagingRequestModel, receiptMapper: ReceiptMapper): Single<DataSourceListModel<Receipt>> {
        // Creating the Single lazily means the API call starts only when someone subscribes, and
        // the call runs once for each subscriber.
        return Single.create { emitter ->
            welvilorApi.getReceipts(model.pageNumber)
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .doOnSubscribe { emitter.setDisposable(it) }
                    .subscribe(object : PaginationObserverRetrofit<PaginationResponseModel<List<ReceiptResponseModel>>>() {
                        override fun onResponseSuccess(responseModel: PaginationResponseModel<List<ReceiptResponseModel>>) {
                            Logger.i("Fetched receipt list in page ${model.pageNumber}")
                            // A null responseData becomes an empty list, so a page with no body
                            // still succeeds with the server's totalOfElements and hasNext values.
                            val result = DataSourceListModel(
                                    responseModel.responseData?.map { receiptMapper.transform(it) } ?: listOf(),
                                    responseModel.totalOfElements,
                                    responseModel.hasNext())
                            emitter.success(result)
                        }

                        // A failure of the paged call is passed through unchanged as the Single's
                        // error, after the base observer has handled it.
                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    })
        }
    }

    override fun getReceiptDetails(model: ReceiptDetailsRequestModel, mapper: ReceiptDetailsMapper): Observable<ReceiptDetails> {
        // The connectivity check runs once, when the method is called, not when the returned
        // Observable is subscribed.
        return if (application.isConnectedToInternet()) {
            // concat subscribes to the local read only after the remote part finishes. The
            // materialize, filter and dematerialize steps drop the remote error notification and
            // leave only its completion, so a failed or empty network fetch still falls through to
            // the cached copy.
            Observable.concat(
                    getReceiptDetailsFromRemote(model, mapper)
                            .subscribeOn(threadExecutor.scheduler)
                            .materialize()
                            .filter { !it.isOnError }
                            .dematerialize(),
                    getReceiptDetailsLocal(model)
                            .subscribeOn(threadExecutor.scheduler)
            )
        } else {
            // This branch adds no subscribeOn, so the database read runs on whatever thread
            // subscribes.
            getReceiptDetailsLocal(model)
        }
    }

    /*
    * Remote data sources
    * */

    private fun getReceiptDetailsFromRemote(model: ReceiptDetailsRequestModel, mapper: ReceiptDetailsMapper): Observable<ReceiptDetails> {
        // Setting the inner subscription as the emitter's disposable means that disposing the
        // outer Observable also cancels the API call.
        return Observable.create { emitter ->
            welvilorApi.getReceiptDetails(model.receiptNo)
                    .subscribeOn(threadExecutor.scheduler)
                    .observeOn(postExecutionThread.scheduler)
                    .doOnSubscribe { emitter.setDisposable(it) }
                    .subscribe(object : SingleObserverRetrofit<ReceiptDetailsResponseModel>() {
                        override fun onResponseSuccess(responseData: ReceiptDetailsResponseModel?) {
                            Logger.i("Receipt details ${model.receiptNo} retrieved")
                            responseData?.let {
                                // The mapped details are queued for saving first and emitted
                                // straight away, so the write can still be running when a later
                                // read happens.
                                val details = mapper.transform(responseData)
                                saveReceiptDetailsToDb(details)

                                emitter.next(details)
                            } ?: run {
                                // A successful response with no body counts as an error, which
                                // getReceiptDetails then swallows before reading the database.
                                emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
                            }
                        }

                        override fun onFailure(throwable: Throwable) {
                            super.onFailure(throwable)
                            emitter.error(throwable)
                        }
                    })
        }
    }

    /*
    * Local data sources
    * */

    private fun getReceiptDetailsLocal(model: ReceiptDetailsRequestModel): Observable<ReceiptDetails> {
        return Observable.create { emitter ->
            val dao = roomService.receiptDao()
            // The purchase items are attached only when both the receipt and its item list are
            // found; a missing item list leaves purchaseItems as it was.
            val details = dao.findReceiptDetails(model.receiptNo)
                    ?.also { receiptDetails ->
                        dao.findPurchaseItems(receiptDetails.receiptNo)?.let {
                            receiptDetails.purchaseItems = it
                        }
                    }
            details?.let {
                emitter.next(details)
            } ?: run {
                // A receipt that is not cached ends the stream with the shared null-data error.
                emitter.error(NULL_RESPONSE_DATA_ERROR_EXCEPTION)
            }
        }
    }

    /**
     * Writes are done off the caller's thread and nothing is returned, so the caller cannot see
     * whether they fail. The receipt row is inserted before its purchase items.
     */
    private fun saveReceiptDetailsToDb(receiptDetails: ReceiptDetails) {
        doAsync {
            roomService.receiptDao().insertReceiptDetails(receiptDetails)
            roomService.receiptDao().insertPurchaseItems(receiptDetails.purchaseItems)
        }
    }
}
