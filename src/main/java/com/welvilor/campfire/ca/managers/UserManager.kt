/*
 * Keeps the current OAuth access token in a process-wide singleton backed by Preference. Reading
 * token loads it from preferences when needed. Assigning a token writes each of its parts through
 * to preferences, and assigning null calls Preference.logout.
 */
package com.welvilor.campfire.ca.managers

import com.welvilor.campfire.ca.tools.Preference
import com.welvilor.domain.entities.auth.OAuthAccessToken

object UserManager {

    var token: OAuthAccessToken? = null
        get() {
            // While the field is null, every read retries loadToken, so a token saved to
            // preferences later is still picked up.
            if(field == null){
                field = loadToken()
            }
            return field
        }
        set(value){
            field = value
            saveToken(value)
        }

    private var guestToken: OAuthAccessToken? = null

    /**
     * A non-null token has each part stored and the user marked as logged in; null clears the
     * state through Preference.logout.
     */
    private fun saveToken(token: OAuthAccessToken?) {

        token?.let {
            Preference.prefAccessToken = it.accessToken
            Preference.prefTokenType = it.tokenType
            Preference.prefRefreshToken = it.refreshToken
            Preference.prefTokenExpiry = it.expiresIn
            Preference.prefTokenCreatedDate = it.createdDate
            Preference.prefIsLoggedIn = true
        } ?: Preference.logout()

    }

    private fun loadToken(): OAuthAccessToken? {
        // A token is rebuilt only when both the access and refresh strings are non-empty;
        // otherwise the method returns null.
        if (Preference.prefAccessToken.isNotEmpty() && Preference.prefRefreshToken.isNotEmpty()) {
            return OAuthAccessToken(
                Preference.prefTokenCreatedDate,
                Preference.prefAccessToken,
                Preference.prefTokenType,
                Preference.prefRefreshToken,
                Preference.prefTokenExpiry
            )

        }

        return null
    }

}
