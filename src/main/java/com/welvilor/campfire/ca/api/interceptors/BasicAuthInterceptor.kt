/*
 * Adds Accept, User-Agent and HTTP Basic Authorization headers to every request that passes
 * through the OkHttp chain.
 */
package com.welvilor.campfire.ca.api.interceptors

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class BasicAuthInterceptor(
    private val userAgent: String,
    username: String,
    password: String
) : Interceptor {
    /**
     * Credentials.basic encodes username and password once, when the interceptor is built, so new
     * credentials need a new interceptor.
     */
    private val credentials: String = Credentials.basic(username, password)

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any existing value with the same name instead of adding a second one.
        val request: Request = chain.request().newBuilder()
            .header("Accept", "*/*")
            .header("User-Agent", userAgent)
            .header("Authorization", credentials)
            .build()

        return chain.proceed(request)
    }
}
