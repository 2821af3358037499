/*
 * Carries a game hash id together with the entry text for creating a spicy challenge entry.
 */
package com.welvilor.domain.api.request.spicy_challenge

data class SpicyCreateEntryRequestModel(
    val gameHashId: String,
    val entry: String
)
