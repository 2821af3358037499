/*
 * Identifies a merchant branch by code and display name, both optional.
 */
package com.welvilor.dataproviders.models.available_branches

data class MerchantBranchResponseModel(
    val branchCode: String? = null,
    val branchName: String? = null
)
