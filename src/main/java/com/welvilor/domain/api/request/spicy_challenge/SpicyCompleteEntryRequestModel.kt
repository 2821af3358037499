/*
 * Holds the game hash id, the spicy entry id and the photo as Base64 text for completing a spicy
 * challenge entry.
 */
package com.welvilor.domain.api.request.spicy_challenge

data class SpicyCompleteEntryRequestModel(
    val gameHashId: String,
    val photoBase64: String,
    val spicyEntryId: String
)
