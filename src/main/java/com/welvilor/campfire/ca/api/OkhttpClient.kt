package com.welvilor.campfire.ca.api

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * An OkHttp client for the app's server: interceptor adds the authorization header to every
 * request, and authenticator (when given) answers the server's 401 responses.
 */
fun constructOkhttpClient(interceptor: Interceptor, authenticator: Authenticator? = null): OkHttpClient {
    val builder = OkHttpClient.Builder()
        .addInterceptor(interceptor)
    authenticator?.let { builder.authenticator(it) }
    return builder.build()
}
