/*
 * Obtains OAuth tokens from AuthApiService for three grant flows: user login, guest login and
 * token refresh. Each method wraps the API Single in Single.create and runs the request on the
 * thread executor's scheduler. It delivers results on the post-execution scheduler and maps the
 * response model through the caller's OAuthTokenMapper into an OAuthAccessToken. The three methods
 * share only the injected API and schedulers.
 */
package com.welvilor.dataproviders.datasource.auth

import com.orhanobut.logger.Logger
import com.welvilor.dataproviders.mapper.auth.OAuthTokenMapper
import com.welvilor.dataproviders.models.oauthtoken.OAuthAccessTokenResponseModel
import com.welvilor.dataproviders.services.api.AuthApiService
import com.welvilor.dataproviders.services.api.callbacks.AuthoriseSingleObserverRetrofit
import com.welvilor.domain.api.request.auth.LoginAsGuestRequestModel
import com.welvilor.domain.api.request.auth.LoginAsUserRequestModel
import com.welvilor.domain.api.request.auth.RefreshTokenRequestModel
import com.welvilor.domain.entities.auth.OAuthAccessToken
import com.welvilor.domain.executor.PostExecutionThread
import com.welvilor.domain.executor.ThreadExecutor
import com.welvilor.domain.usecases.error
import com.welvilor.domain.usecases.success

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthDataSource @Inject constructor(
  val authApi: AuthApiService,
  val threadExecutor: ThreadExecutor,
  val postExecutionThread: PostExecutionThread
) : AuthDataStore {
  /**
   * Sends the grant type, username, password and uuid from the request model as separate named
   * arguments, not the model itself.
   */
  override fun loginAsUser(
    model: LoginAsUserRequestModel,
    oauthTokenMapper: OAuthTokenMapper
  ): Single<OAuthAccessToken> =
    Single.create { emitter ->
      authApi
        .loginAsUser(
          grantType = model.grantType, username = model.username,
          password = model.password, uuid = model.uuid
        )
        .subscribeOn(threadExecutor.scheduler)
        .observeOn(postExecutionThread.scheduler)
        .doOnSubscribe { emitter.setDisposable(it) }
        .subscribe(object : AuthoriseSingleObserverRetrofit<OAuthAccessTokenResponseModel>() {
          // The response is typed non-null here, unlike the version callback, so it goes to the
          // mapper without a null check.
          override fun onResponseSuccess(responseData: OAuthAccessTokenResponseModel) {
            Logger.i("Logged in")
            emitter.success(oauthTokenMapper.transform(responseData))
          }

          override fun onFailure(throwable: Throwable) {
            // Base failure handling runs before the error is forwarded, so it sees the same
            // throwable.
            super.onFailure(throwable)
            emitter.error(throwable)
          }
        })
    }

  /**
   * Same flow as loginAsUser, but only the grant type and uuid are sent, with no credentials.
   */
  override fun loginAsGuest(
    model: LoginAsGuestRequestModel,
    oauthTokenMapper: OAuthTokenMapper
  ): Single<OAuthAccessToken> =
    Single.create { emitter ->
      authApi
        .loginAsGuest(grantType = model.grantType, uuid = model.uuid)
        .subscribeOn(threadExecutor.scheduler)
        .observeOn(postExecutionThread.scheduler)
        .doOnSubscribe { emitter.setDisposable(it) }
        .subscribe(object :
          AuthoriseSingleObserverRetrofit<OAuthAccessTokenResponseModel>() {
          override fun onResponseSuccess(responseData: OAuthAccessTokenResponseModel) {
            Logger.i("Obtained guest token")
            emitter.success(oauthTokenMapper.transform(responseData))
          }

          override fun onFailure(throwable: Throwable) {
            super.onFailure(throwable)
            emitter.error(throwable)
          }
        })
    }

  /**
   * The model's token field is sent as the refreshToken argument, alongside its grant type.
   */
  override fun refreshToken(
    model: RefreshTokenRequestModel,
    oauthTokenMapper: OAuthTokenMapper
  ): Single<OAuthAccessToken> =
    Single.create { emitter ->
      authApi.refreshToken(grantType = model.grantType, refreshToken = model.token)
        .subscribeOn(threadExecutor.scheduler)
        .observeOn(postExecutionThread.scheduler)
        .doOnSubscribe { emitter.setDisposable(it) }
        .subscribe(object :
          AuthoriseSingleObserverRetrofit<OAuthAccessTokenResponseModel>() {
          override fun onResponseSuccess(responseData: OAuthAccessTokenResponseModel) {
            Logger.i("Token refreshed")
            emitter.success(oauthTokenMapper.transform(responseData))
          }

          override fun onFailure(throwable: Throwable) {
            super.onFailure(throwable)
            emitter.error(throwable)
          }
        })
    }

}
