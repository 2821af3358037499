/*
 * An age held as separate year, month and day counts.
 */
package com.welvilor.domain.models

data class Age(val years: Int, val months: Int, val days: Int)
