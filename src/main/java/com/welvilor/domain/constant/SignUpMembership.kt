/*
 * String keys for whether membership is compulsory, optional or absent at sign-up.
 */
package com.welvilor.domain.constant

object SignUpMembership {
    const val COMPULSORY = "COMPULSORY"
    const val OPTIONAL = "OPTIONAL"
    const val ABSENT = "ABSENT"
}
