/*
 * Resolves a Firebase Dynamic Link from an incoming intent, keeps its link Uri, and later hands
 * the link's ref query value to a caller when the link type and login state match.
 * verifyValidDynamicLink must run first, and its callback signals that uri is ready. verifyForMGM
 * and verifyForBlast then each pass on the stored uri at most once.
 */
package com.welvilor.campfire.ca.managers

import android.content.Intent
import android.net.Uri
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase
import com.orhanobut.logger.Logger
import com.welvilor.campfire.ca.util.isLoginInvalid

object DynamicLinkManager {
    private const val TYPE = "type"
    private const val MGM = "MGM"
    private const val BLAST = "BLAST"
    private const val REF = "ref"

    private var uri: Uri? = null
    /**
     * Blocks a second lookup while one is pending; every listener resets it once the task ends.
     */
    private var isProcessing = false

    fun verifyValidDynamicLink(intent: Intent?, callback: () -> Unit) {
        if (!isProcessing && intent != null) {
            isProcessing = true

            FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnCanceledListener {
                    Logger.d("Firebase Dynamic Link canceled")
                    isProcessing = false
                }
                .addOnCompleteListener {
                    Logger.d("Firebase Dynamic Link completed")
                    isProcessing = false
                }
                .addOnSuccessListener {
                    Logger.d("Firebase Dynamic Link success: ${it?.link?.query}")
                    isProcessing = false
                    // A result with no link sets uri to null, yet the callback still runs and both
                    // verify methods then do nothing.
                    uri = it?.link
                    callback()
                }
                .addOnFailureListener {
                    Logger.d("Firebase Dynamic Link failed: ${it.localizedMessage}")
                    isProcessing = false
                    Firebase.crashlytics.recordException(it)
                }
        }
    }

    fun verifyForMGM(action: (String) -> Unit) {
        // The MGM path applies only when isLoginInvalid() returns true. The uri is cleared only if
        // a ref value exists, so a link lacking ref stays stored.
        if (uri != null && isMGM(uri!!) && isLoginInvalid()) {
            uri?.getQueryParameter(REF)?.let {
                action(it)
                uri = null
            }
        }
    }

    fun verifyForBlast(action: (String) -> Unit) {
        if (uri != null && isBlast(uri!!) && !isLoginInvalid()) {
            uri?.getQueryParameter(REF)?.let {
                action(it)
                uri = null
            }
        }
    }

    private fun isMGM(uri: Uri): Boolean {
        return uri.getQueryParameter(TYPE) == MGM
    }

    private fun isBlast(uri: Uri): Boolean {
        return uri.getQueryParameter(TYPE) == BLAST
    }
}
