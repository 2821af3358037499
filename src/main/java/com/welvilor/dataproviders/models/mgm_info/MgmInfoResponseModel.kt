/*
 * Holds a link, two promotional texts and a unique code, all nullable with null defaults.
 */
package com.welvilor.dataproviders.models.mgm_info

data class MgmInfoResponseModel(
    val link: String? = null,
    val referrerPromoText: String? = null,
    val refereePromoText: String? = null,
    val uniqueCode: String? = null
)
