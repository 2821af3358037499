/*
 * Offers three ways to obtain an OAuth access token: user login, guest login and token refresh.
 * Each is handed to the auth data source from the factory. All three share one OAuthTokenMapper,
 * so they produce the same OAuthAccessToken shape, and any change to that mapper affects every
 * path.
 */
package com.welvilor.dataproviders.repositories

import com.welvilor.dataproviders.datasource.DataFactory
import com.welvilor.dataproviders.mapper.auth.OAuthTokenMapper
import com.welvilor.domain.api.request.auth.LoginAsGuestRequestModel
import com.welvilor.domain.api.request.auth.LoginAsUserRequestModel
import com.welvilor.domain.api.request.auth.RefreshTokenRequestModel
import com.welvilor.domain.entities.auth.OAuthAccessToken
import com.welvilor.domain.repositories.AuthRepository

import io.reactivex.Single

import javax.inject.Inject

class AuthDataRepository
@Inject
constructor(private val dataFactory: DataFactory,
            private val oauthTokenMapper: OAuthTokenMapper) : AuthRepository {

    override fun loginAsUser(model: LoginAsUserRequestModel): Single<OAuthAccessToken> =
            dataFactory.createAuthDataSource().loginAsUser(model, oauthTokenMapper)

    override fun loginAsGuest(model: LoginAsGuestRequestModel): Single<OAuthAccessToken> =
            dataFactory.createAuthDataSource().loginAsGuest(model, oauthTokenMapper)

    // The refresh request goes through as given, and its result passes through the same mapper as
    // a login.
    override fun refreshToken(model: RefreshTokenRequestModel): Single<OAuthAccessToken> =
            dataFactory.createAuthDataSource().refreshToken(model, oauthTokenMapper)
}
