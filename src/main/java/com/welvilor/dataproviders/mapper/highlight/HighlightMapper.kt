/*
 * Turns a highlight response model into a nullable Highlight entity, so callers of this mapper
 * must handle a missing result.
 */
package com.welvilor.dataproviders.mapper.highlight

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.highlight.HighlightResponseModel
import com.welvilor.domain.entities.highlight.Highlight

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HighlightMapper @Inject constructor() : Mapper<Highlight?, HighlightResponseModel>() {

    /**
     * Unlike the badge mappers, null input returns null instead of an entity filled with defaults;
     * a non-null item is copied field by field.
     */
    override fun transform(item: HighlightResponseModel?): Highlight? {
        return item?.let { highlight ->
            Highlight(
                id = highlight.id,
                title = highlight.title,
                description = highlight.description,
                imageUrl = highlight.imageUrl,
                url = highlight.url
            )
        }
    }
}
