/*
 * Concrete receipt details view model that takes all of its loading behaviour from the base class.
 */
package com.welvilor.campfire.ca.activities.receipt_details.viewmodel

import android.app.Application

import com.welvilor.domain.usecases.receipt.GetReceiptDetailsUseCase

class ReceiptDetailsViewModel(
    application: Application,
    getReceiptDetailsUseCase: GetReceiptDetailsUseCase
) : ReceiptDetailsBaseViewModel(
    application, getReceiptDetailsUseCase
)
