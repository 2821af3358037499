/*
 * Pairs the bearer interceptor with TokenAuthenticator, so the clients it builds send the token
 * and send 401 or 403 replies to onboarding.
 */
package com.welvilor.campfire.ca.api.interceptors

import com.welvilor.campfire.ca.api.authenticator.TokenAuthenticator
import com.welvilor.campfire.ca.api.constructOkhttpClient
import okhttp3.OkHttpClient

class BearerOkhttpClient(
    private val bearerAuthInterceptor: BearerAuthInterceptor,
    private val tokenAuthenticator: TokenAuthenticator
) {
    /**
     * This property is computed on every read, so each access calls constructOkhttpClient anew.
     */
    val bearerOkhttpClient: OkHttpClient
        get() = constructOkhttpClient(bearerAuthInterceptor, tokenAuthenticator)
}
