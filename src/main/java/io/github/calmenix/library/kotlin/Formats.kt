package io.github.calmenix.library.kotlin

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The value when the condition holds, else null: `cond.then(a) ?: b`. */
infix fun <T> Boolean.then(value: T): T? = if (this) value else null

@JvmName("thenOf")
fun <T> then(condition: Boolean, value: T): T? = condition.then(value)

fun formatAmount(value: Double?, format: String): String = DecimalFormat(format).format(value ?: 0.0)

fun Double?.formatAmount(): String = formatAmount(this, "###,###,##0.##")

fun Long?.formatAmount(): String = formatAmount(this?.toDouble(), "###,###,##0")

/** Formats epoch milliseconds with the given pattern in the device's time zone; "" when null. */
fun Long?.formatDate(format: String): String = formatDate(format, TimeZone.getDefault())

fun Long?.formatDate(newFormat: String, timezone: TimeZone): String {
    val millis = this ?: return ""
    return SimpleDateFormat(newFormat, Locale.ENGLISH).apply { timeZone = timezone }.format(Date(millis))
}

fun Long?.formatDateWithYear(timezone: TimeZone = TimeZone.getDefault()): String = formatDate("dd MMM yyyy", timezone)

fun Long?.formatDateTime(): String = formatDate("dd MMM yyyy, h:mm a")

fun Long?.formatDateTime24Hours(): String = formatDate("dd MMM yyyy, HH:mm")

/** Milliseconds left as m:ss (a count-down's tick). */
fun Long.formatSecond(): String {
    val seconds = this / 1000
    return String.format(Locale.ENGLISH, "%d:%02d", seconds / 60, seconds % 60)
}
