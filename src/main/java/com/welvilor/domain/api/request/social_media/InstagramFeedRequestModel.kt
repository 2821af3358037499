/*
 * Carries the company code for an Instagram feed request and uses a fixed default when none is
 * passed; unlike the other request models shown, it does not extend RequestModel.
 */
package com.welvilor.domain.api.request.social_media

class InstagramFeedRequestModel(
    val companyCode: String = "F2F"
)
