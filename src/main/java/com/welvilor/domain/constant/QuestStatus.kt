/*
 * Lists three quest status strings: in progress, fulfilled and expired.
 */
package com.welvilor.domain.constant

object QuestStatus {
    const val IN_PROGRESS = "IN_PROGRESS"
    const val FULFILLED = "FULFILLED"
    const val EXPIRED = "EXPIRED"
}
