/*
 * Builds the receipt details view model from the injected application and use case for
 * ViewModelProvider.
 */
package com.welvilor.campfire.ca.activities.receipt_details.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.welvilor.domain.usecases.receipt.GetReceiptDetailsUseCase

abstract class ReceiptDetailsBaseViewModelFactory(
    private val application: Application,
    private val getReceiptDetailsUseCase: GetReceiptDetailsUseCase
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check is true for ReceiptDetailsViewModel and for any supertype, so a request for
        // ReceiptDetailsBaseViewModel also gets this class.
        if (modelClass.isAssignableFrom(ReceiptDetailsViewModel::class.java)) {
            return ReceiptDetailsViewModel(
                application,
                getReceiptDetailsUseCase
            ) as T
        }
        // Any other requested class, including an unrelated view model, fails here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
