/*
 * Shared helpers for the screens built on this activity. They cover an online check that either
 * runs a callback or shows a toast, and one reusable modal progress dialog kept in
 * loadingIndicator and torn down in onDestroy. They also cover three alert dialog shapes that skip
 * showing once the activity is finishing, and checks on the location permissions. The progress
 * dialog is created on the first active call and reused after that, so calls to
 * checkLoadingIndicator with true and with false can alternate freely.
 */
package io.github.calmenix.library.base

import android.Manifest
import android.app.ProgressDialog
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import io.github.calmenix.library.kotlin.isConnectedToInternet

/** The root activity: connectivity gate, loading indicator, alert dialogs and the location permission checks. */
abstract class FoundationAppCompatActivity : AppCompatActivity() {

    /**
     * Null until the first active checkLoadingIndicator call, then reused for every later show
     * until onDestroy clears it.
     */
    @Suppress("DEPRECATION")
    private var loadingIndicator: ProgressDialog? = null

    /** Runs onConnected when the device is online; otherwise tells the user that a connection is needed. */
    fun isConnectedToInternet(onConnected: () -> Unit) {
        // This resolves to the imported Context extension property, not to this method, so the
        // call does not recurse.
        if (isConnectedToInternet) {
            onConnected()
        } else {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_LONG).show()
        }
    }

    /** Shows a modal loading indicator with the message (0: none) while active, and dismisses it otherwise. */
    @Suppress("DEPRECATION")
    fun checkLoadingIndicator(active: Boolean, @StringRes message: Int) {
        if (active) {
            // Built only once; it is not cancelable, so back can't hide it while the work runs.
            val indicator = loadingIndicator ?: ProgressDialog(this).apply {
                setCancelable(false)
                isIndeterminate = true
            }
            // Passing 0 clears any text left from an earlier call: true with a string id and then
            // true with 0 leaves a spinner without text.
            indicator.setMessage(if (message != 0) getString(message) else null)
            loadingIndicator = indicator
            // The isShowing check stops a second show when only the message changes.
            if (!isFinishing && !indicator.isShowing) indicator.show()
        } else {
            // Dismissing keeps the instance, so the next active call reuses it.
            loadingIndicator?.takeIf { it.isShowing }?.dismiss()
        }
    }

    /**
     * This is open so subclasses can change how errors look. The default dialog is cancelable, so
     * action runs only when the OK button is tapped.
     */
    open fun showErrorAlertDialog(message: CharSequence, title: CharSequence? = null, action: () -> Unit = {}) {
        showOkAlertDialog(message, title, action = action)
    }

    fun showOkAlertDialog(message: CharSequence, title: CharSequence? = null, @StringRes okButton: Int = android.R.string.ok,
                          cancelable: Boolean = true, action: () -> Unit = {}) {
        // On a finishing activity nothing is shown, and action is never called.
        if (isFinishing) return
        AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(okButton) { _, _ -> action() }
                .show()
    }

    fun showYesNoAlertDialog(message: CharSequence, title: CharSequence? = null, @StringRes yesButton: Int = android.R.string.yes,
                             @StringRes noButton: Int = android.R.string.no, yesAction: () -> Unit = {}, noAction: () -> Unit = {}) {
        // The dialog is not cancelable, so it closes only through one of its two buttons, each
        // running its own action.
        if (isFinishing) return
        AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(yesButton) { _, _ -> yesAction() }
                .setNegativeButton(noButton) { _, _ -> noAction() }
                .show()
    }

    /** A dialog with a single answer; it can't be dismissed without running action. */
    fun showYesAlertDialog(message: CharSequence, title: CharSequence? = null, action: () -> Unit = {}) {
        if (isFinishing) return
        AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ -> action() }
                .show()
    }

    /**
     * Either the fine or the coarse location grant counts as access.
     */
    fun canAccessLocation(): Boolean =
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * Only the fine location permission is asked about here.
     */
    fun shouldShowLocationPermissionRationalDialog(): Boolean =
            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy, so it does not stay open after the
        // activity.
        loadingIndicator?.takeIf { it.isShowing }?.dismiss()
        loadingIndicator = null
        super.onDestroy()
    }
}
