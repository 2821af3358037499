/*
 * Holds one campaign as received, with every field nullable and null by default, so it can be
 * built from any subset of values.
 */
package com.welvilor.dataproviders.models.campaign

data class CampaignResponseModel(
    val active: Boolean? = null,
    val companyCode: String? = null,
    val contentUrl: String? = null,
    val gameHashId: String? = null,
    val name: String? = null,
    val type: String? = null,
    val photoUrl: String? = null
)
