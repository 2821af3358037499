/*
 * Normalises Malaysian mobile numbers typed into an EditText, either immediately or when the field
 * loses focus, by running them through validatePhoneNumber. It also formats nullable amounts to
 * two decimals, or to four when two decimals would show zero.
 */
package com.welvilor.campfire.ca.util

import android.widget.EditText
import io.github.calmenix.library.kotlin.formatAmount
import io.github.calmenix.library.kotlin.then

fun formatPhoneNumberEditText(editText: EditText) {
    val value = editText.text.toString()

    val result = formatMalaysiaPhoneNumber(value)
    editText.setText(result)
}

fun formatPhoneNumberEditTextUsingFocusChanged(editText: EditText) {
    editText.setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus.not()) {
            val value = editText.text.toString()

            // Values of five characters or fewer are left as typed when focus leaves the field.
            if (value.length > 5) {
                val result = formatMalaysiaPhoneNumber(value)
                editText.setText(result)
            }
        }
    }
}

fun formatMalaysiaPhoneNumber(value: String): String {
    val result = validatePhoneNumber(value)
    // A valid result supplies the normalised digits; otherwise the input is returned exactly as
    // typed, spaces and plus sign included.
    return (result.isValid).then(result.value) ?: value
}

fun Double?.formatAmount(): String {
    val format = "###,###,##0.00"

    val result = formatAmount(this, format)
    // Small amounts that round to 0.00 are retried with four decimals, and 0.00 is kept only if
    // that attempt also gives 0.0000.
    if (result == "0.00") {
        val otherFormat = "###,###,##0.0000"

        val result2 = formatAmount(this, otherFormat)
        return (result2 == "0.0000").then(result) ?: result2

    } else {
        return result
    }
}
