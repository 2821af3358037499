/*
 * Short badge summary with only id, name, photo URL and active flag, each nullable.
 */
package com.welvilor.dataproviders.models.badge

data class BadgesResponseModel(
    val active: Boolean? = null,
    val id: String? = null,
    val name: String? = null,
    val photoUrl: String? = null
)
