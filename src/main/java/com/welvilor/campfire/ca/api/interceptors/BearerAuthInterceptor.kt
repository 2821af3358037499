/*
 * Sets User-Agent and a Bearer Authorization header on each request, using a token that is fixed
 * when the interceptor is built.
 */
package com.welvilor.campfire.ca.api.interceptors

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class BearerAuthInterceptor constructor(
    private val userAgent: String,
    token: String
) : Interceptor {

    private val credentials: String = "Bearer $token"

    override fun intercept(chain: Interceptor.Chain): Response {
        // No Accept header is set here, unlike the basic interceptor, so the request keeps any
        // Accept value it already had.
        val request: Request = chain.request().newBuilder()
            .header("User-Agent", userAgent)
            .header("Authorization", credentials)
            .build()

        return chain.proceed(request)
    }

}
