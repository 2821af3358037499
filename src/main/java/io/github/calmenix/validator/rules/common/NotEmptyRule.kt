package io.github.calmenix.validator.rules.common

import androidx.annotation.StringRes
import io.github.calmenix.validator.rules.BaseRule

/** The text must have something other than blanks. */
class NotEmptyRule(@StringRes errorRes: Int) : BaseRule(errorRes) {

    override fun validate(value: String): Boolean = value.isNotBlank()
}
