/*
 * Builds a domain ReceiptDetails from a nullable response model by copying the header and payment
 * fields, then mapping each purchase line through a PurchaseItemMapper tied to the same receipt
 * number.
 */
package com.welvilor.dataproviders.mapper.receipt

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.receipt_details.ReceiptDetailsResponseModel
import com.welvilor.domain.entities.receipt.ReceiptDetails
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReceiptDetailsMapper @Inject constructor() :
    Mapper<ReceiptDetails, ReceiptDetailsResponseModel>() {
    /**
     * When receiptNo is missing, a random UUID string takes its place, so the receipt and its
     * items still share a non-null key, though a new one on each call. isFeedbackGiven defaults to
     * false and feedbackRating to 0.00.
     */
    override fun transform(item: ReceiptDetailsResponseModel?): ReceiptDetails {
        return ReceiptDetails(
            receiptNo = item?.receiptNo ?: UUID.randomUUID().toString(),
            branchCode = item?.branchCode,
            branchName = item?.branchName,
            cardHolderName = item?.cardHolderName,
            cardNumber = item?.cardNumber,
            cardType = item?.cardType,
            createdDate = item?.createdDate,
            gstAmount = item?.gstAmount,
            paymentMethods = item?.paymentMethods,
            points = item?.points,
            roundingAmount = item?.roundingAmount,
            status = item?.status,
            subtotalAmount = item?.subtotalAmount,
            totalAmount = item?.totalAmount,
            isFeedbackGiven = item?.feedbackGiven ?: false,
            feedbackRating = item?.feedbackRating ?: 0.00
        ).apply {
            // This runs after construction, so receiptNo is the resolved value, generated UUID
            // included. A null purchaseItems list becomes empty.
            purchaseItems = item?.purchaseItems?.map {
                PurchaseItemMapper(receiptNo = receiptNo).transform(it)
            } ?: listOf()
        }
    }
}
