/*
 * Pairs a game hash id with a spicy entry id for confirming an entry.
 */
package com.welvilor.domain.api.request.spicy_challenge

data class SpicyConfirmEntryRequestModel(
    val gameHashId: String,
    val spicyEntryId: String
)
