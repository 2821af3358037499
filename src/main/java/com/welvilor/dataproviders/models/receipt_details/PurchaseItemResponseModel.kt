/*
 * Holds one purchased line item; amounts and unit price are Long, quantity is Int, and all are
 * nullable.
 */
package com.welvilor.dataproviders.models.receipt_details

data class PurchaseItemResponseModel(
    val name: String? = null,
    val quantity: Int? = null,
    val sku: String? = null,
    val totalAmount: Long? = null,
    val unitPrice: Long? = null
)
