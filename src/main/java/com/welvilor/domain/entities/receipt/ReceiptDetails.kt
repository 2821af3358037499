/*
 * Models one receipt's full record as the details table stores it; its purchase items live in a
 * separate table keyed by receiptNo. purchaseItems is not a constructor property, so it starts
 * empty, is left out of equality and copy, and is filled by whoever loads the items. Money fields
 * are formatted through formatMoney with two decimals.
 */
package com.welvilor.domain.entities.receipt

import io.github.calmenix.library.kotlin.formatAmount
import io.github.calmenix.library.kotlin.formatDateTime

/** A receipt with its payment and items; amounts are whole currency units. */
data class ReceiptDetails(
    val receiptNo: String,
    val branchCode: String?,
    val branchName: String?,
    val cardHolderName: String?,
    val cardNumber: String?,
    val cardType: String?,
    val createdDate: Long?,
    val gstAmount: Long?,
    val paymentMethods: List<String>?,
    val points: Double?,
    val roundingAmount: Long?,
    val status: String?,
    val subtotalAmount: Long?,
    val totalAmount: Long?,
    val isFeedbackGiven: Boolean,
    val feedbackRating: Double
) {
    var purchaseItems: List<PurchaseItem> = listOf()

    val feedbackGiven: Boolean
        get() = isFeedbackGiven

    fun formatCreatedDate(): String = createdDate.formatDateTime()

    fun formatGstAmount(): String = formatMoney(gstAmount)

    fun formatPoints(): String = points.formatAmount()

    fun formatSubtotalAmount(): String = formatMoney(subtotalAmount)

    fun formatTotalAmount(): String = formatMoney(totalAmount)

    data class PurchaseItem(
        val receiptNo: String,
        val name: String?,
        val quantity: Int?,
        val sku: String?,
        val totalAmount: Long?,
        val unitPrice: Long?
    ) {
        // Not a constructor property, so equality ignores it; the DAO sets it after reading each
        // row.
        var id: Long? = null

        fun formatTotalAmount(): String = formatMoney(totalAmount)

        fun formatUnitPrice(): String = formatMoney(unitPrice)
    }
}
