package com.welvilor.campfire.ca.tools

import com.google.gson.Gson

private const val qrScanType = "PLAIN"

/**
 * PLAIN => the code is the MLU only
 * otherwise => IssuePointCode serialized as a JSON string
 * */
fun convertToIssuePointCode(mlu: String?, mobileNo: String?): String {
    // With qrScanType fixed at PLAIN, this returns the MLU, or "" when it is null.
    return if (qrScanType == "PLAIN") {
        mlu.orEmpty()
    } else {
        Gson().toJson(IssuePointCode(mlu, mobileNo))

    }
}

/**
 * Gson leaves null fields out of the JSON by default.
 */
fun RedeemRewardCode.convertToRedeemRewardCode(): String {
    val data = Gson().toJson(this)
    return data
}
