/*
 * Callback for a failed PIN confirmation that sends the user back to entering the PIN from
 * scratch.
 */
package com.welvilor.campfire.ca.activities.signup

internal class ConfirmPinMismatchAction(private val listener: PinEnteredListener, private val confirmPin: String) : () -> Unit {
    override fun invoke() {
        // Both steps run on the sign-up activity reached through the listener. The PIN screen is
        // shown first, and then its fields are cleared.
        listener.activity.run {
            switchToPinScreen()
            clearPinFields()
        }
    }
}
