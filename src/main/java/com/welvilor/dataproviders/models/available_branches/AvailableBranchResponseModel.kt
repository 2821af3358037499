/*
 * Pairs a merchant branch with its remaining quantity; either may be null.
 */
package com.welvilor.dataproviders.models.available_branches

data class AvailableBranchResponseModel(
    val merchantBranch: MerchantBranchResponseModel? = null,
    val remainingQuantity: Int? = null
)
