/*
 * Response holding nullable version-check fields, each defaulting to null.
 */
package com.welvilor.dataproviders.models.version

data class VersionResponseModel(
        val effectiveDate: Long? = null,
        val latestVersion: Int? = null,
        val mandatory: Boolean? = null
)
