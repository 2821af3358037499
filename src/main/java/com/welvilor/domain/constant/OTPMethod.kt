/*
 * Holds three OTP method strings, each equal to its constant's name.
 */
package com.welvilor.domain.constant

object OTPMethod {
    const val WELVILOR = "WELVILOR"
    const val FIREBASE = "FIREBASE"
    const val FACEBOOK = "FACEBOOK"
}
