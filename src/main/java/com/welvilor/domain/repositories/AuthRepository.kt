/*
 * Declares the three ways to obtain an OAuth access token: as a guest, as a signed-in user, or by
 * refreshing. Each is a Single, so it emits exactly one token or an error.
 */
package com.welvilor.domain.repositories

import com.welvilor.domain.api.request.auth.LoginAsGuestRequestModel
import com.welvilor.domain.api.request.auth.LoginAsUserRequestModel
import com.welvilor.domain.api.request.auth.RefreshTokenRequestModel
import com.welvilor.domain.entities.auth.OAuthAccessToken
import io.reactivex.Single

interface AuthRepository {

    fun loginAsGuest(model: LoginAsGuestRequestModel): Single<OAuthAccessToken>

    fun loginAsUser(model: LoginAsUserRequestModel): Single<OAuthAccessToken>

    fun refreshToken(model: RefreshTokenRequestModel): Single<OAuthAccessToken>
}
