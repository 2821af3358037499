/*
 * A paged list item for one reward redemption, with equality that compares every field while the
 * hash uses only redemptionId. The companion DIFF_CALLBACK lets DiffUtil match old and new rows by
 * redemptionId and then decide whether to rebind them through the overridden equals.
 */
package com.welvilor.domain.entities.reward

import androidx.recyclerview.widget.DiffUtil
import io.github.calmenix.library.paging.local_remote.PagingModel

data class MyReward(
    val redemptionId: String,
    val branchCode: String?,
    val branchName: String?,
    val companyCode: String?,
    val name: String?,
    val photoUrl: String?,
    val redemptionDate: Long?,
    val status: String?,
    val totalRedeemPoint: Double?
) : PagingModel() {

    override fun equals(other: Any?): Boolean {
        // A null or non-MyReward argument fails the safe cast and returns false at once.
        val reward = other as? MyReward ?: return false
        return redemptionId == reward.redemptionId &&
                branchCode == reward.branchCode &&
                branchName == reward.branchName &&
                companyCode == reward.companyCode &&
                name == reward.name &&
                photoUrl == reward.photoUrl &&
                redemptionDate == reward.redemptionDate &&
                status == reward.status &&
                totalRedeemPoint == reward.totalRedeemPoint
    }

    // Hash depends on the redemption id only
    override fun hashCode(): Int {
        // Equal objects always share a redemptionId, so this stays consistent with equals.
        return redemptionId.hashCode()
    }

    companion object {
        var DIFF_CALLBACK: DiffUtil.ItemCallback<MyReward> =
            object : DiffUtil.ItemCallback<MyReward>() {
                override fun areItemsTheSame(
                    oldItem: MyReward,
                    newItem: MyReward
                ): Boolean {
                    // Rows with the same redemptionId count as one item, so DiffUtil updates or
                    // moves it instead of removing and inserting.
                    return oldItem.redemptionId == newItem.redemptionId
                }

                override fun areContentsTheSame(
                    oldItem: MyReward,
                    newItem: MyReward
                ): Boolean {
                    // Goes through the overridden equals, so a change in any of the nine fields,
                    // such as status, marks the row for rebinding.
                    return oldItem == newItem
                }
            }
    }
}
