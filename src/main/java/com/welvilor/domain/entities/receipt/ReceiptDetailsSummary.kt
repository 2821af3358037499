package com.welvilor.domain.entities.receipt

import android.os.Parcelable
import io.github.calmenix.library.kotlin.formatDateWithYear
import kotlinx.android.parcel.Parcelize

/** What the feedback screen shows of the receipt it is about. */
@Parcelize
data class ReceiptDetailsSummary(
    val receiptNo: String,
    val branchCode: String?,
    val branchName: String?,
    val amount: Long?,
    val date: Long?
) : Parcelable {

    val branch: String?
        get() = branchName

    fun formatAmount(): String = formatMoney(amount)

    fun formatDate(): String = date.formatDateWithYear()
}
