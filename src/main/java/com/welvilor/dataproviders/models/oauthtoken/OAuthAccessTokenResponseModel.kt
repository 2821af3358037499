/*
 * Holds OAuth token values in mutable fields; all but tokenType, which defaults to Basic, are
 * nullable.
 */
package com.welvilor.dataproviders.models.oauthtoken

data class OAuthAccessTokenResponseModel(
        var createdDate: Long? = null,
        var accessToken: String? = null,
        var tokenType: String = "Basic",
        var refreshToken : String?=null,
        var expiresIn : Long? = null,
        var scope : String? = null
)
