/*
 * Holds a validation outcome: a validity flag, the processed value and an optional error, with
 * factories setting the flag.
 */
package com.welvilor.campfire.ca.util

class Result(
    var isValid: Boolean = false,
    var value: String,
    var error: String? = null
) {

    companion object {
        fun getSuccessfulResult(value: String): Result {
            return Result(true, value)
        }

        fun getFailureResult(value: String, error: String): Result {
            return Result(false, value, error)
        }
    }
}
