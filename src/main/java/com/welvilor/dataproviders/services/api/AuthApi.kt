/*
 * Retrofit interface for the three token requests, which all POST form-encoded fields to the same
 * /oauth/token path. They differ only in the grant_type value the caller supplies and the extra
 * fields sent. Each returns an RxJava Single that emits the parsed token response.
 */
package com.welvilor.dataproviders.services.api

import com.welvilor.dataproviders.models.oauthtoken.OAuthAccessTokenResponseModel
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The paths start with "/", so Retrofit resolves them against the host root and drops any path
 * segment in the base URL. The WelvilorApi paths carry no leading slash.
 */
interface AuthApi {
  // User Login
  @FormUrlEncoded
  @POST("/oauth/token")
  fun loginAsUser(
      @Field(value = "grant_type") grantType: String,
      @Field(value = "username") username: String,
      @Field(value = "password") password: String,
      @Field(value = "uuid") uuid: String
  ): Single<OAuthAccessTokenResponseModel>

  // Guest Login
  @FormUrlEncoded
  @POST("/oauth/token")
  fun loginAsGuest(
      @Field(value = "grant_type") grantType: String,
      @Field(value = "uuid") uuid: String
  ): Single<OAuthAccessTokenResponseModel>

  // Refresh Token
  @FormUrlEncoded
  @POST("/oauth/token")
  fun refreshToken(
      @Field(value = "grant_type") grantType: String,
      @Field(value = "refresh_token") refreshToken: String?
  ): Single<OAuthAccessTokenResponseModel>
}
