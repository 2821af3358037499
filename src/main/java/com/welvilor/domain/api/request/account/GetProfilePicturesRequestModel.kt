/*
 * Holds a company code that defaults to "F2F"; unlike the other request models here, it does not
 * extend RequestModel.
 */
package com.welvilor.domain.api.request.account

import androidx.annotation.Keep

@Keep
class GetProfilePicturesRequestModel(
    val companyCode: String = "F2F"
)
