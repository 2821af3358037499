/*
 * On a 401 or 403 reply, restarts the app into onboarding, passing the failed request's URL; it
 * never retries a request.
 */
package com.welvilor.campfire.ca.api.authenticator

import com.welvilor.campfire.ca.Welvilor
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator
constructor(
    private val welvilor: Welvilor
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        return if (response.code == 401 || response.code == 403) {

            welvilor.restartAndGotoOnboarding(response.request?.url?.toString())

            // Returning null tells OkHttp not to retry, so the caller receives the failed response
            // as is.
            null
        } else {
            null
        }
    }
}
