/*
 * Holds the account information response, with the point details nested as a PointResponseModel.
 */
package com.welvilor.dataproviders.models.account_info

/**
 * Every property is nullable and defaults to null, so a response that lacks any field still
 * constructs. joinDate and dateOfBirth are Long values, and the point block may be absent
 * entirely.
 */
data class AccountInfoResponseModel(val branchCode: String? = null,
                                    val joinDate: Long? = null,
                                    val mlu: String? = null,
                                    val hashMlu: String? = null,
                                    val mobileNo: String? = null,
                                    val name: String? = null,
                                    val point: PointResponseModel? = null,
                                    val totalActiveReward: Int? = null,
                                    val dateOfBirth: Long? = null,
                                    val profilePicture: String? = null,
                                    val tier: String? = null)
