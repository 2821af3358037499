/*
 * Holds one highlight entry: id, title, description, image and link, each nullable with a null
 * default.
 */
package com.welvilor.dataproviders.models.highlight

data class HighlightResponseModel(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val url: String? = null
)
