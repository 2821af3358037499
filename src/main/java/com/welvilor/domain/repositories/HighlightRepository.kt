/*
 * Declares one lookup that maps a highlight request model to an Observable of Highlight.
 */
package com.welvilor.domain.repositories

import com.welvilor.domain.api.request.highlight.HighlightRequestModel
import com.welvilor.domain.entities.highlight.Highlight
import io.reactivex.Observable

interface HighlightRepository {

    fun getHighlight(model: HighlightRequestModel): Observable<Highlight>
}
