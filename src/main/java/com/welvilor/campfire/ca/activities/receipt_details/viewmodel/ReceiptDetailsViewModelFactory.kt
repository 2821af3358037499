/*
 * Injectable factory that passes the application and use case to the base factory, which creates
 * the view model.
 */
package com.welvilor.campfire.ca.activities.receipt_details.viewmodel

import android.app.Application

import com.welvilor.domain.usecases.receipt.GetReceiptDetailsUseCase

import javax.inject.Inject

class ReceiptDetailsViewModelFactory @Inject constructor(
    application: Application,
    getReceiptDetailsUseCase: GetReceiptDetailsUseCase
) : ReceiptDetailsBaseViewModelFactory(application, getReceiptDetailsUseCase)
