/*
 * Converts one receipt line into a ReceiptDetails.PurchaseItem stamped with the receipt number
 * given at construction. It is therefore built for each receipt instead of being injected.
 */
package com.welvilor.dataproviders.mapper.receipt

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.receipt_details.PurchaseItemResponseModel
import com.welvilor.domain.entities.receipt.ReceiptDetails

class PurchaseItemMapper(private val receiptNo: String) :
    Mapper<ReceiptDetails.PurchaseItem, PurchaseItemResponseModel>() {
    /**
     * No field gets a default, so a null item yields a PurchaseItem with only receiptNo set.
     */
    override fun transform(item: PurchaseItemResponseModel?): ReceiptDetails.PurchaseItem {
        return ReceiptDetails.PurchaseItem(
            receiptNo = receiptNo,
            name = item?.name,
            quantity = item?.quantity,
            sku = item?.sku,
            totalAmount = item?.totalAmount,
            unitPrice = item?.unitPrice
        )
    }
}
