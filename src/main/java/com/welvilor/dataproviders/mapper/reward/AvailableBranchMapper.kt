/*
 * Converts one AvailableBranchResponseModel into the domain AvailableBranch, returning a non-null
 * object on every call, even for a null item.
 */
package com.welvilor.dataproviders.mapper.reward

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.available_branches.AvailableBranchResponseModel
import com.welvilor.domain.entities.reward.AvailableBranch

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AvailableBranchMapper @Inject constructor() : Mapper<AvailableBranch, AvailableBranchResponseModel>() {

    /**
     * The branch comes from the nested merchant_branch; a missing quantity counts as none left.
     */
    override fun transform(item: AvailableBranchResponseModel?): AvailableBranch {
        // A null item or a null merchant branch leaves code and name null, yet quantity still
        // resolves to a non-null number.
        return AvailableBranch(
            branchCode = item?.merchantBranch?.branchCode,
            branchName = item?.merchantBranch?.branchName,
            quantity = item?.remainingQuantity ?: 0
        )
    }
}
