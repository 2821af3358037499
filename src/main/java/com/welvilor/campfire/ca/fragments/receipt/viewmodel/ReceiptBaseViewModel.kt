/*
 * Paged receipt list view model: it loads receipts through the use case at construction and marks
 * itself loading before refreshing.
 */
package com.welvilor.campfire.ca.fragments.receipt.viewmodel

import android.app.Application

import com.welvilor.domain.entities.receipt.Receipt
import com.welvilor.domain.usecases.receipt.GetReceiptsUseCase

import io.github.calmenix.library.base.live.view_model.PagingWithLocalAndroidViewModel

abstract class ReceiptBaseViewModel(
    application: Application,
    private val getReceiptsUseCase: GetReceiptsUseCase
) : PagingWithLocalAndroidViewModel<Void, Receipt>(application) {

    init {
        repoResult.value = getReceiptsUseCase.getReceipts(10)
        // Runs after the listing is stored in repoResult, so setup sees it.
        init()
    }

    override fun onRefresh() {
        setIsLoading(true)
        super.onRefresh()
    }
}
