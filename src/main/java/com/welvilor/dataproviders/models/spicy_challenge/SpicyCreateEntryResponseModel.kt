/*
 * Holds an entry id, a spicy level and a lucky draw entry count, each null when absent.
 */
package com.welvilor.dataproviders.models.spicy_challenge

data class SpicyCreateEntryResponseModel(
    val luckyDrawEntry: Int? = null,
    val spicyEntryId: String? = null,
    val spicyLevel: String? = null
)
