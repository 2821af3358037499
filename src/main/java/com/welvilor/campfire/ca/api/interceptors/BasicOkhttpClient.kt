/*
 * Holds the basic-auth interceptor and builds an OkHttp client from it on demand.
 */
package com.welvilor.campfire.ca.api.interceptors

import com.welvilor.campfire.ca.api.constructOkhttpClient
import okhttp3.OkHttpClient

class BasicOkhttpClient(
    private val basicAuthInterceptor: BasicAuthInterceptor
) {
    /**
     * This is a computed property, so each read calls constructOkhttpClient again and nothing is
     * cached here.
     */
    val basicOkhttpClient: OkHttpClient
        get() = constructOkhttpClient(basicAuthInterceptor)
}
