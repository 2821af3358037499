/*
 * Singleton implementation of AuthApi that forwards each call, with its arguments unchanged, to an
 * injected AuthApi. It adds no caching, retries or transformation. The returned Single is the
 * delegate's own, so any network work happens only when a caller subscribes.
 */
package com.welvilor.dataproviders.services.api

import com.welvilor.dataproviders.models.oauthtoken.OAuthAccessTokenResponseModel
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthApiService @Inject constructor(
  private val authApi: AuthApi
) : AuthApi {

  override fun loginAsUser(grantType: String, username: String, password: String, uuid: String): Single<OAuthAccessTokenResponseModel> {
    return authApi.loginAsUser(grantType = grantType, username = username, password = password, uuid = uuid)
  }

  override fun loginAsGuest(grantType: String, uuid: String): Single<OAuthAccessTokenResponseModel> {
    return authApi.loginAsGuest(grantType = grantType, uuid = uuid)
  }

  /**
   * A null refresh token is passed straight through without any check here.
   */
  override fun refreshToken(grantType: String, refreshToken: String?): Single<OAuthAccessTokenResponseModel> {
    return authApi.refreshToken(grantType = grantType, refreshToken = refreshToken)
  }
}
