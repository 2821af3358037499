/*
 * Builds receipt view models from an application and the receipts use case, rejecting any other
 * requested class.
 */
package com.welvilor.campfire.ca.fragments.receipt.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.welvilor.domain.usecases.receipt.GetReceiptsUseCase

abstract class ReceiptBaseViewModelFactory(
    private val application: Application,
    private val getReceiptsUseCase: GetReceiptsUseCase
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This also matches supertypes, so asking for ReceiptBaseViewModel still yields a
        // ReceiptViewModel; the check is what makes the cast below hold.
        if (modelClass.isAssignableFrom(ReceiptViewModel::class.java)) {
            return ReceiptViewModel(application, getReceiptsUseCase) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
