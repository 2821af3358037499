/*
 * Paged point-history request; the page number passes to PagingRequestModel, and the company code
 * is defaulted.
 */
package com.welvilor.domain.api.request.point_history

import com.welvilor.domain.api.request.PagingRequestModel

class PointHistoryRequestModel(
    pageNumber: Int,
    var companyCode: String = "F2F"
) : PagingRequestModel(
    pageNumber
)
