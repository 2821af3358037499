/*
 * Validates Malaysian mobile numbers. Whitespace and plus signs are removed first. The number is
 * then accepted either as 601 followed by eight or nine digits, or as 01 followed by eight or nine
 * digits, which gets a leading 6.
 */
package com.welvilor.campfire.ca.util

const val REGEX_PHONE_NUMBER_WITH_60 = "^601\\d\\d{7,8}$"
const val REGEX_PHONE_NUMBER_WITHOUT_60 = "^01\\d\\d{7,8}$"
const val REGEX_WHITESPACES = "\\s+"

fun validatePhoneNumber(value: String): Result {
    var initialValue = sanitizeString(value)
    if (initialValue.contains("+")) {
        initialValue = initialValue.replace("+", "")
    }

    // Failures carry the sanitised value and an empty error string.
    return if (initialValue.matches(REGEX_PHONE_NUMBER_WITH_60.toRegex()))
        Result.getSuccessfulResult(initialValue)
    else if (initialValue.matches(REGEX_PHONE_NUMBER_WITHOUT_60.toRegex()))
        // Example: "012 345 6789" sanitises to 0123456789, which matches this pattern and returns
        // 60123456789.
        Result.getSuccessfulResult("6$initialValue")
    else
        Result.getFailureResult(initialValue, "")
}

/**
 * trim drops leading and trailing spaces and control characters, and the regex then removes all
 * inner whitespace.
 */
private fun sanitizeString(value: String): String {
    return value
        .trim { it <= ' ' }
        .replace(REGEX_WHITESPACES.toRegex(), "")
}
