/*
 * Holds an OAuth token and works out its header value and expiry from createdDate plus expiresIn,
 * both in milliseconds.
 */
package com.welvilor.domain.entities.auth

import java.util.Calendar

data class OAuthAccessToken(
    val createdDate: Long,
    val accessToken: String,
    val tokenType: String,
    val refreshToken: String,
    val expiresIn: Long
) {
    val fullToken: String
        get() = "$tokenType $accessToken"

    val validityPeriod: Long
        get() {
            // Milliseconds left, going negative after expiry: created 1000, expiresIn 500 and now
            // 1600 gives -100.
            return ((createdDate + expiresIn) - Calendar.getInstance().timeInMillis)
        }

    val isExpired: Boolean
        get() {
            return Calendar.getInstance().timeInMillis >= (createdDate + expiresIn)
        }
}
