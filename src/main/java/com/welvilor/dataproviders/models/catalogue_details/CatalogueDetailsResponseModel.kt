/*
 * Carries the full detail of one catalogue reward; every field is nullable with a null default,
 * and CatalogueDetailsMapper turns a null id into "0" and a null canRedeem into true.
 */
package com.welvilor.dataproviders.models.catalogue_details

data class CatalogueDetailsResponseModel(
    val id: String? = null,
    val category: String? = null,
    val name: String? = null,
    val points: Double? = null,
    val expiredStart: Long? = null,
    val expiredEnd: Long? = null,
    val description: String? = null,
    val tnc: String? = null,
    val canRedeem: Boolean? = null,
    val photoUrl: String? = null,
    val source: String? = null,
    val identifierType: String? = null,
    val memberIdentifier: String? = null,
    val rejectReason: String? = null
)
