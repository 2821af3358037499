// Stand-in for Firebase Auth's phone sign-in (com.google.firebase.auth: FirebaseAuth,
// PhoneAuthProvider with its callbacks and ForceResendingToken, PhoneAuthCredential, AuthResult,
// FirebaseUser, GetTokenResult, FirebaseAuthInvalidCredentialsException), a sign-in service that
// can't be had. It never signs anyone in: phone verification reports failure, so the app takes its
// own path (its server's one-time codes).
package com.google.firebase.auth

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.util.concurrent.TimeUnit

interface AuthResult

class GetTokenResult(val token: String?)

abstract class FirebaseUser {
    abstract fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult>
}

class PhoneAuthCredential internal constructor(val verificationId: String, val smsCode: String)

class FirebaseAuthInvalidCredentialsException(message: String) : FirebaseException(message)

class FirebaseAuth private constructor() {
    /** Nobody is ever signed in. */
    val currentUser: FirebaseUser? = null

    @Suppress("UNUSED_PARAMETER")
    fun signInWithCredential(credential: PhoneAuthCredential): Task<AuthResult> =
        Tasks.forException(FirebaseException(UNAVAILABLE))

    fun signOut() {}

    companion object {
        internal const val UNAVAILABLE = "Firebase phone sign-in is not available on this device"
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class PhoneAuthProvider private constructor() {

    class ForceResendingToken internal constructor()

    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(e: FirebaseException)
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
    }

    /** No SMS is sent: [callbacks] hear on the main thread that verification failed. */
    @Suppress("UNUSED_PARAMETER")
    fun verifyPhoneNumber(
        phoneNumber: String,
        timeout: Long,
        unit: TimeUnit,
        activity: Activity,
        callbacks: OnVerificationStateChangedCallbacks,
        forceResendingToken: ForceResendingToken? = null
    ) {
        Handler(Looper.getMainLooper()).post {
            callbacks.onVerificationFailed(FirebaseException(FirebaseAuth.UNAVAILABLE))
        }
    }

    companion object {
        private val instance = PhoneAuthProvider()

        @JvmStatic
        fun getInstance(): PhoneAuthProvider = instance

        @JvmStatic
        fun getCredential(verificationId: String, smsCode: String) = PhoneAuthCredential(verificationId, smsCode)
    }
}
