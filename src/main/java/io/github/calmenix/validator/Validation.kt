package io.github.calmenix.validator

import android.content.Context
import com.google.android.material.textfield.TextInputLayout
import io.github.calmenix.validator.rules.BaseRule

/** A text field and the rules its text must keep, checked in the order they were added. */
class Validation(private val textInputLayout: TextInputLayout) {

    private val rules = mutableListOf<BaseRule>()

    fun add(rule: BaseRule): Validation {
        rules += rule
        return this
    }

    internal val text: String
        get() = textInputLayout.editText?.text?.toString() ?: ""

    /** Shows the first broken rule's error on the field, or clears it; true when no rule is broken. */
    internal fun check(context: Context): Boolean {
        val value = text
        val broken = rules.firstOrNull { !it.validate(value) }
        textInputLayout.error = broken?.let { context.getString(it.errorRes) }
        return broken == null
    }
}
