package io.github.calmenix.validator.rules.common

import androidx.annotation.StringRes
import io.github.calmenix.validator.rules.BaseRule

/** The whole text must match the regular expression. */
open class RegexRule(regex: String, @StringRes errorRes: Int) : BaseRule(errorRes) {

    private val pattern = Regex(regex)

    override fun validate(value: String): Boolean = pattern.matches(value)
}
