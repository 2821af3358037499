/*
 * Gson model mapping the two snake_case point-issuance keys to mlu and mobileNo, both nullable.
 */
package com.welvilor.campfire.ca.tools

import com.google.gson.annotations.SerializedName

data class IssuePointCode(
    @SerializedName("mlu_for_point_issuance")
    val mlu: String?,

    @SerializedName("mobile_no_for_point_issuance")
    val mobileNo: String?
)
