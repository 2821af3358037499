package com.welvilor.campfire.ca.services

import com.welvilor.campfire.ca.tools.Preference
import com.welvilor.domain.api.request.fcm.FcmRequestModel
import com.welvilor.domain.usecases.base.DefaultCompletableObserver
import com.welvilor.domain.usecases.fcm.RegisterFcmTokenUseCase
import com.welvilor.domain.usecases.fcm.RemoveFcmTokenUseCase
import javax.inject.Inject

/**
 * Keeps the device's push token registered with the server for the signed-in member. The token is
 * stored (Preference) whenever Firebase hands out a new one; it is registered under the install's
 * UUID while a member is signed in, and removed on logout.
 */
class FcmService @Inject constructor(
    private val registerFcmTokenUseCase: RegisterFcmTokenUseCase,
    private val removeFcmTokenUseCase: RemoveFcmTokenUseCase
) {

    /**
     * A new token from Firebase: stored, and registered at once when a member is signed in;
     * otherwise resetFcmToken registers it after the next login.
     */
    fun saveFcmToken(token: String) {
        Preference.setFcmToken(token)
        Preference.prefIsFcmRegistered = false
        if (Preference.prefIsLoggedIn && !Preference.prefIsGuest) {
            registerFcmToken()
        }
    }

    /**
     * After a login: registers the stored token for the member who has just signed in.
     */
    fun resetFcmToken() {
        Preference.prefIsFcmRegistered = false
        registerFcmToken()
    }

    /**
     * On logout: the server stops sending this member's pushes to this device.
     */
    fun removeFcmToken() {
        val token = Preference.prefNewFcmToken
        Preference.prefIsFcmRegistered = false
        if (token.isEmpty()) return
        removeFcmTokenUseCase.execute(DefaultCompletableObserver(),
            RemoveFcmTokenUseCase.Params.createQuery(FcmRequestModel.RemoveFcm(token, Preference.prefUuid))!!)
    }

    private fun registerFcmToken() {
        val token = Preference.prefNewFcmToken
        if (token.isEmpty()) return
        registerFcmTokenUseCase.execute(object : DefaultCompletableObserver() {
            override fun onComplete() {
                Preference.prefIsFcmRegistered = true
            }
        }, RegisterFcmTokenUseCase.Params.createQuery(FcmRequestModel.RegisterFcm(token, Preference.prefUuid))!!)
    }
}
