/*
 * Request bodies for the member's position: the coordinates are required, while the address and
 * each of its fields may be null.
 */
package com.welvilor.domain.api.request.member

import com.welvilor.domain.api.request.RequestModel

data class SendLocationRequestModel(
        val latitude: Double,
        val longitude: Double,
        val address: SendLocationAddressRequestModel?
) : RequestModel()

data class SendLocationAddressRequestModel(
        val countryName: String?,
        val locality: String?,
        val postalCode: String?
) : RequestModel()
