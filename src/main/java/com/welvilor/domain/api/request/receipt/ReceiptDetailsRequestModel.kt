/*
 * Carries the receipt number used to request the details of one receipt.
 */
package com.welvilor.domain.api.request.receipt

import com.welvilor.domain.api.request.RequestModel

class ReceiptDetailsRequestModel(
        val receiptNo: String
) : RequestModel()
