/*
 * Wraps a single game hash id as a spicy challenge request body.
 */
package com.welvilor.domain.api.request.spicy_challenge

data class SpicyGameHashIdRequestModel(
    val gameHashId: String
)
