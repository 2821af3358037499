/*
 * Turns a nullable receipt summary response model into a domain Receipt. It keeps no state and is
 * injected as a singleton.
 */
package com.welvilor.dataproviders.mapper.receipt

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.receipts.ReceiptResponseModel
import com.welvilor.domain.entities.receipt.Receipt
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReceiptMapper @Inject constructor() :
    Mapper<Receipt, ReceiptResponseModel>() {
    /**
     * When receiptNo is missing, a random UUID string takes its place and differs on each call.
     * isFeedbackGiven defaults to false and feedbackRating to 0.00, while the other fields stay
     * null when absent.
     */
    override fun transform(item: ReceiptResponseModel?): Receipt {
        return Receipt(
            receiptNo = item?.receiptNo ?: UUID.randomUUID().toString(),
            createdDate = item?.createdDate,
            amount = item?.amount,
            points = item?.points,
            branchCode = item?.branchCode,
            branchName = item?.branchName,
            isFeedbackGiven = item?.feedbackGiven ?: false,
            feedbackRating = item?.feedbackRating ?: 0.00
        )
    }
}
