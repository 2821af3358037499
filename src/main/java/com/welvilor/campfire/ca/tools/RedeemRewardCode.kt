/*
 * Holds reward redemption data for JSON serialization, with two fields mapped to snake_case keys
 * via SerializedName.
 */
package com.welvilor.campfire.ca.tools

import com.google.gson.annotations.SerializedName

data class RedeemRewardCode(
    val mlu:String?,
    val name:String?,
    val point:Double?,
    val id:String?,
    val source:String?,
    @SerializedName("identifier_type")
    val identifierType:String?,
    @SerializedName("member_identifier")
    val memberIdentifier:String?
)
