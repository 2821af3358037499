/*
 * Request body sending a company code, a fixed default unless given.
 */
package com.welvilor.domain.api.request.highlight

import com.welvilor.domain.api.request.RequestModel

data class HighlightRequestModel(val companyCode: String = "F2F") : RequestModel()
