/*
 * Request base that carries a page number, which defaults to 1 when omitted.
 */
package com.welvilor.domain.api.request

import androidx.annotation.Keep

@Keep
open class PagingRequestModel(
        val pageNumber: Int = 1
): RequestModel()
