/*
 * Builds an OAuthAccessToken from a token response, giving every missing value a non-null default.
 */
package com.welvilor.dataproviders.mapper.auth

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.oauthtoken.OAuthAccessTokenResponseModel
import com.welvilor.domain.entities.auth.OAuthAccessToken

import java.util.Calendar

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OAuthTokenMapper @Inject constructor(): Mapper<OAuthAccessToken, OAuthAccessTokenResponseModel>() {

    override fun transform(item: OAuthAccessTokenResponseModel?): OAuthAccessToken {
        // A missing createdDate falls back to the current time in milliseconds, and missing token
        // strings become empty. expiresIn is multiplied by 1000, so 3600 becomes 3600000, and a
        // null gives 0L.
        return OAuthAccessToken(
            createdDate = item?.createdDate ?: Calendar.getInstance().timeInMillis,
            accessToken = item?.accessToken ?: "",
            tokenType = item?.tokenType ?: "",
            refreshToken = item?.refreshToken ?: "",
            expiresIn = item?.expiresIn?.let { expiresIn ->
                expiresIn * 1000
            } ?: 0L
        )
    }
}
