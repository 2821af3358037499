/*
 * Checks the confirmation PIN typed into the pin field against the PIN stored on the sign-up
 * activity.
 */
package com.welvilor.campfire.ca.activities.signup

import com.alimuzaffar.lib.pin.PinEntryEditText
import com.welvilor.campfire.ca.R

import io.github.calmenix.library.kotlin.trimToString

internal class PinEnteredListener(val activity: SignUpBaseActivity) : PinEntryEditText.OnPinEnteredListener {
    /**
     * The entry is trimmed and compared ignoring case. A match starts sign-up, and a mismatch
     * shows an error dialog whose callback runs ConfirmPinMismatchAction. If the activity has no
     * stored pin, nothing happens.
     */
    override fun onPinEntered(str: CharSequence) {
        val confirmPin = str.trimToString()
        // The confirmation PIN has to match the PIN entered before
        activity.pin?.let {
            if (it.equals(confirmPin, ignoreCase = true)) {
                activity.performSignUp()
            } else {
                val message = activity.getString(R.string.error_invalid_verify_pin)
                activity.showErrorAlertDialog(message) {
                    ConfirmPinMismatchAction(this, confirmPin).invoke()
                }
            }
        }
    }
}
