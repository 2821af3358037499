package io.github.calmenix.validator

import android.content.Context

/**
 * Checks text fields against their rules. Each field shows the error of its first broken rule (or
 * none); then the listener hears onValidateSuccess with the fields' texts, in the order given, or
 * onValidateFailed.
 */
class Validator private constructor(private val context: Context) {

    interface OnValidateListener {
        fun onValidateSuccess(values: List<String>)
        fun onValidateFailed()
    }

    private var listener: OnValidateListener? = null

    fun setListener(listener: OnValidateListener): Validator {
        this.listener = listener
        return this
    }

    fun validate(vararg validations: Validation) {
        // Every field is checked, so each one shows its own error.
        val results = validations.map { it.check(context) }
        if (results.all { it }) {
            listener?.onValidateSuccess(validations.map { it.text })
        } else {
            listener?.onValidateFailed()
        }
    }

    companion object {
        @JvmStatic
        fun with(context: Context): Validator = Validator(context.applicationContext ?: context)
    }
}
