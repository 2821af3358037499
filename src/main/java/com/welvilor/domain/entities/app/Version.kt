/*
 * Carries app version info whose date and version number may be absent, with mandatory defaulting
 * to false.
 */
package com.welvilor.domain.entities.app

data class Version(
    val effectiveDate: Long?,
    val latestVersion: Int?,
    val mandatory: Boolean = false
)
