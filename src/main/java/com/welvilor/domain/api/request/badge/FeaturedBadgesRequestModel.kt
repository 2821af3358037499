/*
 * Request body carrying the size sent when requesting featured badges.
 */
package com.welvilor.domain.api.request.badge

import com.welvilor.domain.api.request.RequestModel

data class FeaturedBadgesRequestModel(val size: Int) : RequestModel()
