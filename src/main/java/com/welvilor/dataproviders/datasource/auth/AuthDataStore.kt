/*
 * Declares how an OAuth access token is obtained: as a guest, as a signed-in user, or by
 * refreshing an existing token. Each call takes a request model and the OAuthTokenMapper an
 * implementation uses to build the OAuthAccessToken, which a one-shot Single emits.
 */
package com.welvilor.dataproviders.datasource.auth

import com.welvilor.dataproviders.mapper.auth.OAuthTokenMapper
import com.welvilor.domain.api.request.auth.LoginAsGuestRequestModel
import com.welvilor.domain.api.request.auth.LoginAsUserRequestModel
import com.welvilor.domain.api.request.auth.RefreshTokenRequestModel
import com.welvilor.domain.entities.auth.OAuthAccessToken

import io.reactivex.Single

interface AuthDataStore {

    /* ************************************************************************************************
     * Singles
     ************************************************************************************************ */
    fun loginAsGuest(
        model: LoginAsGuestRequestModel,
        oauthTokenMapper: OAuthTokenMapper
    ): Single<OAuthAccessToken>

    fun loginAsUser(
        model: LoginAsUserRequestModel,
        oauthTokenMapper: OAuthTokenMapper
    ): Single<OAuthAccessToken>

    fun refreshToken(
        model: RefreshTokenRequestModel,
        oauthTokenMapper: OAuthTokenMapper
    ): Single<OAuthAccessToken>

}
