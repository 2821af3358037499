/*
 * Contract for loading a highlight as an Observable, with the caller passing the mapper that turns
 * the API response into the Highlight entity.
 */
package com.welvilor.dataproviders.datasource.highlight

import com.welvilor.dataproviders.mapper.highlight.HighlightMapper
import com.welvilor.domain.api.request.highlight.HighlightRequestModel
import com.welvilor.domain.entities.highlight.Highlight
import io.reactivex.Observable

interface HighlightDataStore {

    fun getHighlight(model: HighlightRequestModel, mapper: HighlightMapper): Observable<Highlight>

}
