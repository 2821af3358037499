/*
 * String keys telling phone verification whether it serves sign-up or password recovery.
 */
package com.welvilor.domain.constant

object VerifyPhoneNumberProcess {
    const val SIGNUP = "SIGNUP"
    const val FORGOT_PASSWORD = "FORGOT_PASSWORD"
}
