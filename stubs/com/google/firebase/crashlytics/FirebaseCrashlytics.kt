// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics), a
// crash-report service that can't be had: it logs what it is given, nothing is sent.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    private var userId: String? = null

    fun recordException(throwable: Throwable) {
        Log.w(TAG, "Recorded exception (user $userId)", throwable)
    }

    fun setUserId(identifier: String) {
        userId = identifier
        Log.i(TAG, "User id set to $identifier")
    }

    companion object {
        private const val TAG = "Crashlytics"
        internal val instance = FirebaseCrashlytics()
    }
}
