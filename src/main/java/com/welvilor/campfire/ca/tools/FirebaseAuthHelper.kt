/*
 * Wraps Firebase phone-number sign-in around one injected FirebaseAuth. Verification requests
 * share a callback factory whose onCodeSent stores the verification id and resend token in fields,
 * so submitVerificationCode and resendVerificationCode act only after a code has been sent and
 * silently do nothing before that. The codeSent flag gives the caller true when a code awaits
 * entry and false when automatic verification has already signed the user in. getIdToken refreshes
 * the current user's ID token.
 */
package com.welvilor.campfire.ca.tools

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseException
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.orhanobut.logger.Logger
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FirebaseAuthHelper @Inject constructor(private val firebaseAuth: FirebaseAuth) {
    private var mVerificationId: String? = null
    private var mResendToken: PhoneAuthProvider.ForceResendingToken? = null


    /**
     * Each call builds a fresh callback object bound to the caller's lambdas, and failures from
     * Firebase and from automatic sign-in both go to exception.
     */
    private fun callback(
        exception: (FirebaseException) -> Unit,
        codeSent: (Boolean) -> Unit
    ) = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        override fun onVerificationCompleted(credential: PhoneAuthCredential) {
            Logger.d("Verification completed")
            firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener {
                    if (it.isSuccessful)
                        codeSent(false)
                    else
                        exception(FirebaseException("Task<AuthResult> unsuccessful"))
                }
        }

        override fun onVerificationFailed(ex: FirebaseException) {
            ex.printStackTrace()
            exception(ex)
        }

        override fun onCodeSent(
            verificationId: String,
            token: PhoneAuthProvider.ForceResendingToken
        ) {
            Logger.d("Verification ID: $verificationId\nResend Token: $token")
            // These fields outlive a single request, and a later onCodeSent overwrites them.
            mVerificationId = verificationId
            mResendToken = token
            codeSent(true)
        }
    }

    fun getMVerificationId() = mVerificationId
    fun getMResendToken() = mResendToken

    fun signOut() = firebaseAuth.signOut()

    fun startPhoneNumberVerification(
        phoneNumber: String,
        activity: Activity,
        exception: (FirebaseException) -> Unit,
        codeSent: (Boolean) -> Unit
    ) {
        Logger.d("Start phone number verification with $phoneNumber")

        PhoneAuthProvider.getInstance().verifyPhoneNumber(
            phoneNumber, 0, TimeUnit.SECONDS, activity,
            callback(exception, codeSent)
        )
    }

    fun resendVerificationCode(
        phoneNumber: String, activity: Activity,
        exception: (FirebaseException) -> Unit,
        codeSent: (Boolean) -> Unit
    ) {
        Logger.d("Resend verification code to $phoneNumber")
        // Without a token stored by an earlier onCodeSent, nothing is sent and neither lambda is
        // called.
        mResendToken?.let {
            PhoneAuthProvider.getInstance().verifyPhoneNumber(
                phoneNumber, 0, TimeUnit.SECONDS, activity,
                callback(exception, codeSent), it
            )
        }
    }

    fun submitVerificationCode(code: String, listener: OnCompleteListener<AuthResult>) {
        Logger.d("Submitting verification code")
        // If no verification id has been stored yet, the listener is never invoked.
        mVerificationId?.let {
            PhoneAuthProvider.getCredential(it, code)
                .let { credential ->
                    firebaseAuth.signInWithCredential(credential)
                        .addOnCompleteListener(listener)
                }
        }
    }

    fun getIdToken(tokenCallback: (String?) -> Unit, fallback: () -> Unit) {
        // Passing true forces a refresh instead of returning a cached token. The elvis fallback
        // fires only when there is no signed-in user, because addOnCompleteListener returns a
        // non-null task. A failed refresh calls tokenCallback(null) instead.
        firebaseAuth.currentUser?.getIdToken(true)
            ?.addOnCompleteListener {
                if (it.isSuccessful)
                    tokenCallback(it.result?.token)
                else {
                    tokenCallback(null)
                    it.exception?.printStackTrace()
                }
            } ?: fallback()
    }
}
