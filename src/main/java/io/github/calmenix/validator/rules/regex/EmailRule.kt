package io.github.calmenix.validator.rules.regex

import android.util.Patterns
import androidx.annotation.StringRes
import io.github.calmenix.validator.rules.common.RegexRule

/** The text must be an email address. */
class EmailRule(@StringRes errorRes: Int) : RegexRule(Patterns.EMAIL_ADDRESS.pattern(), errorRes)
