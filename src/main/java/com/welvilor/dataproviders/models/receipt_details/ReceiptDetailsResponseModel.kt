/*
 * Holds the full detail of one receipt: branch, card, amounts, payment methods, points, feedback
 * state and a nullable list of PurchaseItemResponseModel lines.
 */
package com.welvilor.dataproviders.models.receipt_details

/**
 * Money amounts are Long while points and feedbackRating are Double, and both lists may be null
 * instead of empty.
 */
data class ReceiptDetailsResponseModel(
    val receiptNo: String? = null,
    val branchCode: String? = null,
    val branchName: String? = null,
    val cardHolderName: String? = null,
    val cardNumber: String? = null,
    val cardType: String? = null,
    val createdDate: Long? = null,
    val gstAmount: Long? = null,
    val paymentMethods: List<String>? = null,
    val points: Double? = null,
    val roundingAmount: Long? = null,
    val status: String? = null,
    val subtotalAmount: Long? = null,
    val totalAmount: Long? = null,
    val feedbackGiven: Boolean? = null,
    val feedbackRating: Double? = null,
    val purchaseItems: List<PurchaseItemResponseModel>? = null
)
