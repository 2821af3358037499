/*
 * Pairs a spicy level with its entry total; both fields default to null.
 */
package com.welvilor.dataproviders.models.spicy_challenge

data class SpicyTotalEntryResponseModel(
    val spicyLevel: String? = null,
    val totalEntry: Int? = null
)
