/*
 * Carries one catalogue entry; CatalogueMapper copies all six nullable fields into Catalogue
 * without defaults.
 */
package com.welvilor.dataproviders.models.catalogue

data class CatalogueResponseModel(
    val category: String? = null,
    val id: String? = null,
    val name: String? = null,
    val photoUrl: String? = null,
    val points: Double? = null,
    val source: String? = null
)
