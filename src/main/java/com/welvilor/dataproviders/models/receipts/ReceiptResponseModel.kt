/*
 * Holds a receipt summary that shares most fields with ReceiptDetailsResponseModel but carries a
 * single amount instead of the breakdown; every field is nullable and null by default.
 */
package com.welvilor.dataproviders.models.receipts

data class ReceiptResponseModel(
    val receiptNo: String? = null,
    val createdDate: Long? = null,
    val amount: Long? = null,
    val points: Double? = null,
    val branchCode: String? = null,
    val branchName: String? = null,
    val feedbackGiven: Boolean? = null,
    val feedbackRating: Double? = null
)
