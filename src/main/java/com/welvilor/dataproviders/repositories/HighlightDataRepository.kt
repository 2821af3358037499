/*
 * Loads highlight data by passing the request and HighlightMapper to the highlight data source.
 */
package com.welvilor.dataproviders.repositories

import com.welvilor.dataproviders.datasource.DataFactory
import com.welvilor.dataproviders.mapper.highlight.HighlightMapper
import com.welvilor.domain.api.request.highlight.HighlightRequestModel
import com.welvilor.domain.repositories.HighlightRepository

import javax.inject.Inject

class HighlightDataRepository
@Inject
constructor(
        private val dataFactory: DataFactory,
        private val highlightMapper: HighlightMapper) : HighlightRepository {

    // The return type is inferred from the data source call, so it follows whatever that method
    // declares.
    override fun getHighlight(model: HighlightRequestModel) =
            dataFactory.createHighlightDataSource().getHighlight(model, highlightMapper)
}
