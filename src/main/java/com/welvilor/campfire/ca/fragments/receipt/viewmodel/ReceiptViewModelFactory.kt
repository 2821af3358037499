/*
 * Injectable factory: dependency injection supplies the application and receipts use case to the
 * base factory.
 */
package com.welvilor.campfire.ca.fragments.receipt.viewmodel

import android.app.Application

import com.welvilor.domain.usecases.receipt.GetReceiptsUseCase

import javax.inject.Inject

class ReceiptViewModelFactory @Inject constructor(
    application: Application,
    getReceiptsUseCase: GetReceiptsUseCase
) : ReceiptBaseViewModelFactory(application, getReceiptsUseCase)
