/*
 * Loads one receipt's details through a use case and publishes the result to both data binding and
 * LiveData observers. The screen calls start with a receipt id, which triggers a request with a
 * progress dialog shown. Success updates both holders, and failure posts a toast message. The use
 * case is disposed when the view model is cleared.
 */
package com.welvilor.campfire.ca.activities.receipt_details.viewmodel

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.welvilor.campfire.ca.util.ErrorUtil
import com.welvilor.domain.api.request.receipt.ReceiptDetailsRequestModel
import com.welvilor.domain.entities.receipt.ReceiptDetails
import com.welvilor.domain.usecases.base.DefaultObserver
import com.welvilor.domain.usecases.receipt.GetReceiptDetailsUseCase

import io.github.calmenix.library.base.live.view_model.BaseAndroidViewModel

abstract class ReceiptDetailsBaseViewModel(
    application: Application,
    private val getReceiptDetailsUseCase: GetReceiptDetailsUseCase
) : BaseAndroidViewModel<String>(application) {

    /**
     * Exposes the details for data binding layouts.
     */
    val receiptDetails = ObservableField<ReceiptDetails>()
    /**
     * Holds the same details for lifecycle-aware observers.
     */
    val receiptDetailsLiveData = MutableLiveData<ReceiptDetails>()

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops a pending request from calling back into a cleared view model.
        getReceiptDetailsUseCase.dispose()
    }

    override fun start(args: String?) {
        // With a null id, start does nothing, and no dialog is shown.
        args?.let {
            showProgressDialog()
            getReceiptDetailsUseCase.execute(object : DefaultObserver<ReceiptDetails>() {
                override fun onNext(value: ReceiptDetails) {
                    super.onNext(value)
                    // Both callbacks dismiss the dialog, so it closes whether the request succeeds
                    // or fails.
                    dismissProgressDialog()
                    setReceiptDetails(value)
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    dismissProgressDialog()
                    // The error text comes from ErrorUtil, keyed by this screen's name.
                    toastMessage.postValue(
                        ErrorUtil.getErrorMessage(
                            error,
                            "RECEIPT_DETAILS"
                        )
                    )
                }
            }, GetReceiptDetailsUseCase.Params.createQuery(ReceiptDetailsRequestModel(it)))
        }
    }

    private fun setReceiptDetails(receiptDetails: ReceiptDetails) {
        this.receiptDetails.set(receiptDetails)
        // set only notifies when the value changes, so this call forces a refresh even if the same
        // details arrive again.
        this.receiptDetails.notifyChange()
        // postValue delivers on the main thread, so it can be called from the use case's callback
        // thread.
        this.receiptDetailsLiveData.postValue(receiptDetails)
    }

}
