package io.github.calmenix.validator.rules

import androidx.annotation.StringRes

/** A condition on a field's text, with the error shown when the text breaks it. */
abstract class BaseRule(@StringRes val errorRes: Int) {

    abstract fun validate(value: String): Boolean
}
