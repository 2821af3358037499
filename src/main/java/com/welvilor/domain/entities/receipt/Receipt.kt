/*
 * Models one row of the paged receipt list and formats it for display; date and feedbackGiven
 * alias constructor fields under the names that the receipt DAO binds.
 */
package com.welvilor.domain.entities.receipt

import androidx.recyclerview.widget.DiffUtil
import io.github.calmenix.library.kotlin.formatAmount
import io.github.calmenix.library.kotlin.formatDateWithYear
import io.github.calmenix.library.paging.local_remote.PagingModel

/** A purchase; amounts are whole currency units. */
data class Receipt(
    val receiptNo: String,
    val createdDate: Long?,
    val amount: Long?,
    val points: Double?,
    val branchCode: String?,
    val branchName: String?,
    val isFeedbackGiven: Boolean,
    val feedbackRating: Double
) : PagingModel() {

    val date: Long?
        get() = createdDate

    val feedbackGiven: Boolean
        get() = isFeedbackGiven

    fun formatAmount(): String = formatMoney(amount)

    fun formatDate(): String = createdDate.formatDateWithYear()

    fun formatPoints(): String = points.formatAmount()

    companion object {
        // @JvmField exposes the callback as a plain static field to Java callers.
        @JvmField
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Receipt>() {
            // Items match when their receiptNo is equal, and contents match through data class
            // equality over the constructor fields, so a change in indexInResponse alone never
            // counts as a change.
            override fun areItemsTheSame(oldItem: Receipt, newItem: Receipt) = oldItem.receiptNo == newItem.receiptNo
            override fun areContentsTheSame(oldItem: Receipt, newItem: Receipt) = oldItem == newItem
        }
    }
}

/** An amount as money, e.g. 12 as "12.00". */
fun formatMoney(amount: Long?): String = formatAmount(amount?.toDouble(), "###,###,##0.00")
