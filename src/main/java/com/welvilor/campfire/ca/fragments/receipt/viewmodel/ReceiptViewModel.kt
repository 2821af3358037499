/*
 * Concrete receipt list view model; all loading and refresh behaviour comes from the base class.
 */
package com.welvilor.campfire.ca.fragments.receipt.viewmodel

import android.app.Application

import com.welvilor.domain.usecases.receipt.GetReceiptsUseCase

class ReceiptViewModel(
    application: Application,
    getReceiptsUseCase: GetReceiptsUseCase
) : ReceiptBaseViewModel(application, getReceiptsUseCase)
