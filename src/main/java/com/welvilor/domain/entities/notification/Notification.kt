/*
 * Models one notification row for a paged list and formats its numbers and timestamp for display.
 * DIFF_CALLBACK matches rows by id, then compares their contents with the overridden equals, so
 * any field change counts, including the mutable viewed flag. formatDate reads the clock on each
 * call, so its text changes over time without the data changing.
 */
package com.welvilor.domain.entities.notification

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import com.welvilor.domain.R
import io.github.calmenix.library.kotlin.formatAmount
import io.github.calmenix.library.kotlin.formatDate
import io.github.calmenix.library.kotlin.formatDateWithYear
import io.github.calmenix.library.paging.local_remote.PagingModel
import java.util.Calendar

data class Notification(val id: Long,
                        val amount: Long?,
                        val points: Double?,
                        val pointBalance: Double?,
                        val branchCode: String?,
                        val branchName: String?,
                        val category: String?,
                        val createdDate: Long?,
                        val itemId: String?,
                        val title: String?,
                        val body: String?,
                        val isNew: Boolean = false,
                        val androidUrl: String?,
                        val fallbackUrl: String?,
                        val packageName: String?,
                             var viewed: Boolean = false) : PagingModel() {

    companion object {
        //DiffUtil uses this to compare list items
        var DIFF_CALLBACK = object: DiffUtil.ItemCallback<Notification>() {
            override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
                return oldItem.id == newItem.id
            }
            override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is Notification && this.id == other.id &&
            this.amount == other.amount &&
            this.points == other.points &&
            this.pointBalance == other.pointBalance &&
            this.branchCode == other.branchCode &&
            this.branchName == other.branchName &&
            this.category == other.category &&
            this.createdDate == other.createdDate &&
            this.itemId == other.itemId &&
            this.title == other.title &&
            this.body == other.body &&
            this.isNew == other.isNew &&
            this.androidUrl == other.androidUrl &&
            this.fallbackUrl == other.fallbackUrl &&
            this.packageName == other.packageName &&
            this.viewed == other.viewed
    }

    /**
     * Only id feeds the hash, truncated to Int; equal objects share an id, so this stays
     * consistent with equals, while ids that differ only above the low 32 bits collide.
     */
    override fun hashCode(): Int {
        return id.toInt()
    }

    /**
     * Passes the nullable value to the library's formatAmount extension; formatPoints and
     * formatPointBalance do the same for their Double fields.
     */
    fun formatAmount() : String {
        return amount.formatAmount()
    }

    fun formatPoints() : String {
        return points.formatAmount()
    }

    fun formatPointBalance() : String {
        return pointBalance.formatAmount()
    }

    /**
     * A missing createdDate, or a future timestamp (negative diff), yields the just-now text; the
     * return inside let exits the whole function.
     */
    fun formatDate(context: Context) : String {
        return createdDate?.let {
            val now = Calendar.getInstance()
            val since = it
            val diff = (now.timeInMillis) - since
            return when {
                // Elapsed time rounds up to a fixed bucket, e.g. 20 minutes (1,200,000 ms) is past
                // 15 minutes and shows the 30-minutes-ago text.
                diff <= 15 * 60 * 1000L -> context.getString(R.string.prompt_just_now)
                diff <= 30 * 60 * 1000L -> context.getString(R.string.prompt_minutes_ago, 30)
                diff <= 45 * 60 * 1000L -> context.getString(R.string.prompt_minutes_ago, 45)
                diff <= 60 * 60 * 1000L -> context.getString(R.string.prompt_hour_ago, 1)
                else -> {
                    // Past one hour, a timestamp on today's calendar date shows only a clock time
                    // such as 9:05 AM; anything older shows a date with year.
                    if (diff > 60 * 60 * 1000L && since.checkWithinSameDay()) {
                        since.formatDate("h:mm a")
                    } else {
                        since.formatDateWithYear()
                    }
                }
            }

        } ?: return context.getString(R.string.prompt_just_now)
    }

    /**
     * Compares year and day of year in the Calendar default time zone, so 23:59 and 00:01 on the
     * next day count as different days.
     */
    private fun Long.checkWithinSameDay(): Boolean {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = this
        val currentCalendar = Calendar.getInstance()
        return (calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR) &&
                calendar.get(Calendar.DAY_OF_YEAR) == currentCalendar.get(Calendar.DAY_OF_YEAR))
    }
}
